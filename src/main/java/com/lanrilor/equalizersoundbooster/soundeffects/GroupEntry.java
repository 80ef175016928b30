/*
 * A snapshot handle: all three fields are final, so a later change to the table shows only as a
 * modCount that differs from version.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One group of a ConstraintRef slot table as ReadOnlyListIterator hands it out: the table, the
 * group's index and the table's modCount when it was read.
 */
public final class GroupEntry {
    public final ConstraintRef table;
    public final int group;
    public final int version;

    public GroupEntry(ConstraintRef table, int group, int version) {
        this.table = table;
        this.group = group;
        this.version = version;
    }
}
