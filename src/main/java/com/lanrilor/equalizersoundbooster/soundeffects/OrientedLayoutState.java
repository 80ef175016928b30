/*
 * Holds grid settings (direction, row and column counts, weight, bias, fonts, text, name and
 * spacing) and copies them into a GridLayoutEngine built on first use. getHelperWidget creates and
 * prepares that engine once. apply calls getHelperWidget first, then copies each non-default
 * setting across: a row or column change resets the cells, and a text or name change clears
 * layoutValid. applyBase runs last.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashSet;

public final class OrientedLayoutState extends BaseLayoutState {
    public int direction;
    public GridLayoutEngine state;
    public String text;
    public String fontName;
    public String fontStyle;
    public String name;
    public int rowCount;

    public int columnCount;
    public float weight;
    public float bias;
    public int extraFlags;
    public int margin;
    public int offset;
    public int count;
    public int limit;

    public OrientedLayoutState(ConstraintState constraintState, ConstraintType constraintType) {
        super(constraintState, constraintType);
        margin = 0;
        offset = 0;
        count = 0;
        limit = 0;
        // A ROW starts with one row and a COLUMN with one column. Other types leave both counts at
        // zero, which apply treats as unset.
        if (constraintType == ConstraintType.ROW) {
            rowCount = 1;
        } else if (constraintType == ConstraintType.COLUMN) {
            columnCount = 1;
        }
    }

    @Override
    public final LayoutHelperWidget getHelperWidget() {
        if (state == null) {
            GridLayoutEngine g = new GridLayoutEngine();
            g.layoutValid = false;
            g.position = 0;
            g.indexSet = new HashSet<>();
            g.counter = 0;
            g.refreshDimensions();
            // The matrices are reused only when cellIndices has expectedCellCount rows and
            // cellFree is actualRows by actualColumns; otherwise resetCells is called.
            boolean sizesMatch = g.cellIndices != null && g.cellIndices.length == g.expectedCellCount
                    && g.cellFree != null && g.cellFree.length == g.actualRows
                    && g.cellFree[0].length == g.actualColumns;
            if (!sizesMatch) {
                g.resetCells();
            } else {
                // the existing matrices fit: mark every cell free and clear the indices
                for (int row = 0; row < g.cellFree.length; row++) {
                    for (int col = 0; col < g.cellFree[0].length; col++) {
                        g.cellFree[row][col] = true;
                    }
                }
                for (int row = 0; row < g.cellIndices.length; row++) {
                    for (int col = 0; col < g.cellIndices[0].length; col++) {
                        g.cellIndices[row][col] = -1;
                    }
                }
            }
            g.position = 0;
            // Name entries go in before text entries. A blank string or a null parse result is
            // skipped.
            if (g.name != null && !g.name.trim().isEmpty()) {
                int[][] entries = g.parseSpans(g.name, false);
                if (entries != null) {
                    g.applyCellEntries(entries);
                }
            }
            if (g.text != null && !g.text.trim().isEmpty()) {
                int[][] entries = g.parseSpans(g.text, true);
                if (entries != null) {
                    g.applySpanEntries(entries);
                }
            }
            // Cached, so later calls return this same engine with its settings kept.
            state = g;
        }
        return state;
    }

    @Override
    public final void apply() {
        getHelperWidget();
        int direction = this.direction;
        // Only 0 and 1 are taken as directions; any other value leaves the engine's direction as
        // it is.
        if ((direction == 0 || direction == 1) && state.direction != direction) {
            state.direction = direction;
        }
        // Zero means unset. A real change, such as 3 to 4 rows, refreshes the dimensions and
        // resets the cells.
        int rowCount = this.rowCount;
        if (rowCount != 0) {
            // counts above 50 are ignored
            if (rowCount <= 50 && state.rowCount != rowCount) {
                state.rowCount = rowCount;
                state.refreshDimensions();
                state.resetCells();
            }
        }
        int columnCount = this.columnCount;
        if (columnCount != 0) {
            if (columnCount <= 50 && state.columnCount != columnCount) {
                state.columnCount = columnCount;
                state.refreshDimensions();
                state.resetCells();
            }
        }
        float weight = this.weight;
        // Zero means unset for weight and bias, so neither can be set back to zero here.
        if (weight != 0.0f) {
            // negative values are ignored
            if (!(weight < 0.0f) && state.weight != weight) {
                state.weight = weight;
            }
        }
        float bias = this.bias;
        if (bias != 0.0f) {
            if (!(bias < 0.0f) && state.bias != bias) {
                state.bias = bias;
            }
        }
        String str = this.fontName;
        if (str != null && !str.isEmpty()) {
            if (state.fontName == null || !state.fontName.equals(this.fontName)) {
                state.fontName = this.fontName;
            }
        }
        String str2 = this.fontStyle;
        if (str2 != null && !str2.isEmpty()) {
            if (state.fontStyle == null || !state.fontStyle.equals(this.fontStyle)) {
                state.fontStyle = this.fontStyle;
            }
        }
        String str3 = this.text;
        // A changed text or name also clears layoutValid. Font changes and equal strings leave it
        // untouched.
        if (str3 != null && !str3.isEmpty()) {
            if (state.text == null || !state.text.equals(this.text)) {
                state.layoutValid = false;
                state.text = this.text;
            }
        }
        String str4 = this.name;
        if (str4 != null && !str4.isEmpty()) {
            if (state.name == null || !state.name.equals(this.name)) {
                state.layoutValid = false;
                state.name = this.name;
            }
        }
        GridLayoutEngine g = state;
        // These are copied on every call without checks, so zero does overwrite the engine; one
        // margin value fills left, top and right.
        g.extraFlags = this.extraFlags;
        int margin = this.margin;
        g.marginLeft = margin;
        g.marginTop = margin;
        g.marginRight = margin;
        g.offset = this.offset;
        g.count = this.count;
        g.limit = this.limit;
        applyBase();
    }
}
