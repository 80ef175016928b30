/*
 * Enumerates twelve constraint kinds: two chains, two alignments, barrier, layer, two flows, grid,
 * row, column and flow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ConstraintType {
    HORIZONTAL_CHAIN,
    VERTICAL_CHAIN,
    ALIGN_HORIZONTALLY,
    ALIGN_VERTICALLY,
    BARRIER,
    LAYER,
    HORIZONTAL_FLOW,
    VERTICAL_FLOW,
    GRID,
    ROW,
    COLUMN,
    FLOW;

}
