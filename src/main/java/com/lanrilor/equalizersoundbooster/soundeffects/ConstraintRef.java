/*
 * Holds one slot table and hands out its writer. openWriter marks the table busy, bumps modCount
 * and gives the writer a cloned groups array, so the table's own array stays as it was while the
 * writer edits. anchorIndex asks an anchor for its index against the current group count.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A slot table: groups holds five ints per group (slot 3 is the group's size), count the number of
 * groups, anchors the table's anchors in location order and anchorMap their source information.
 * modCount changes on each edit so iterators can refuse a table that changed under them, and
 * hasActiveWriter is set while a writer is open on it.
 */
public final class ConstraintRef {
    public int[] groups = new int[0];
    public int count;
    public int modCount;
    public ArrayList anchors = new ArrayList();
    public HashMap anchorMap;
    public boolean hasActiveWriter;

    /**
     * Opens the one writer this table allows: the writer edits a copy of the groups with its gap at
     * the end and its cursor on group 0; close(true) puts the result back.
     */
    public OperationWriter openWriter() {
        if (hasActiveWriter) {
            PreferenceUtils.reportError("Cannot start a writer when another writer is pending");
        }
        hasActiveWriter = true;
        modCount++;
        OperationWriter writer = new OperationWriter();
        writer.table = this;
        writer.groups = groups.clone();
        writer.groupGapStart = count;
        // Group capacity minus groups used: a groups array of length 50 holds 10 groups, so with
        // count 7 the gap is 3 groups long and starts at group 7.
        writer.bufferSize = groups.length / 5 - count;
        writer.gapEnd = count;
        return writer;
    }

    /** The group index an anchor of this table marks. */
    public int anchorIndex(Anchor anchor) {
        return anchor.indexFor(count);
    }
}
