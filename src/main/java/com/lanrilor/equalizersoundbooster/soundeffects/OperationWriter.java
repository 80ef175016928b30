/*
 * Edits a gap-buffered array of five-int group records, where slot 3 holds how many records a
 * group spans. Each edit first moves the gap to the place it works on. insertFrom copies a span
 * from another table into the gap at gapStart, and removeGroup widens the gap over a span. Both
 * keep the anchors of the tables involved pointing at the same groups. With table null, the anchor
 * updates on this writer's table are skipped and close writes nothing back.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The writer Operations edit a slot table through. groups holds five ints per group with a gap of
 * bufferSize groups at groupGapStart; gapStart and gapEnd bound the group being written, readIndex
 * and writeIndex its slots, cursor counts its nodes and size the inserts in progress.
 */
public class OperationWriter {
    public int[] groups = new int[0];
    public int groupGapStart;
    public int bufferSize;
    public int size;
    public int gapStart;
    public int gapEnd;
    public int readIndex;
    public int writeIndex;
    public int cursor;

    /** The number of groups groups has room for, gap included. */
    public int capacity() {
        return groups.length / 5;
    }

    /** Moves the gap behind the last group, so the groups lie together from index 0. */
    public void clearGap() {
        // end counts the real groups. Example: with capacity 10, bufferSize 3 and the gap at 2,
        // records 5..9 move to 2..6 and the gap becomes 7..9.
        int end = capacity() - bufferSize;
        if (groupGapStart < end) {
            System.arraycopy(groups, (groupGapStart + bufferSize) * 5, groups, groupGapStart * 5,
                    (end - groupGapStart) * 5);
            groupGapStart = end;
        }
    }

    /** The table this writer was opened on (ConstraintRef.openWriter). */
    public ConstraintRef table;

    /**
     * Ends the writing; a normal close puts the groups, gap removed, back into the table and lets
     * the table take a new writer.
     */
    public void close(boolean normalClose) {
        // Compacting first lets the table read records 0 to count-1 with no gap in them. With
        // normalClose false, or with no table, the table keeps its old groups and flags.
        if (normalClose && table != null) {
            clearGap();
            // The array itself is handed over, so the writer and the table share it from here on.
            table.groups = groups;
            table.count = capacity() - bufferSize;
            table.modCount++;
            table.hasActiveWriter = false;
        }
    }

    /** Starts inserting groups at the cursor; inserts nest. */
    public void beginInsert() {
        size++;
    }

    /** Ends the insert beginInsert started. */
    public void endInsert() {
        if (size <= 0) {
            PreferenceUtils.reportError("Unbalanced begin/end insert");
        }
        size--;
    }

    /**
     * Moves the group at index of from, with the groups inside it (slot 3 is its size), to the
     * cursor of this writer, and the anchors marking them with it; the cursor ends past them.
     */
    public void insertFrom(ConstraintRef from, int index) {
        int moved = from.groups[index * 5 + 3];
        moveGapTo(gapStart);
        // Grows only when the gap is too small, at least doubling. Example: capacity 4, bufferSize
        // 1, gap at 1 and moved 4 give used 3 and capacity max(8, 7) = 8. Record 0 stays in front,
        // the 2 records after the gap go to 6..7, and bufferSize becomes 5.
        if (bufferSize < moved) {
            int used = capacity() - bufferSize;
            int newCapacity = Math.max(capacity() * 2, used + moved);
            int[] grown = new int[newCapacity * 5];
            System.arraycopy(groups, 0, grown, 0, groupGapStart * 5);
            int tail = used - groupGapStart;
            System.arraycopy(groups, (groupGapStart + bufferSize) * 5, grown, (newCapacity - tail) * 5, tail * 5);
            groups = grown;
            bufferSize = newCapacity - used;
        }
        System.arraycopy(from.groups, index * 5, groups, gapStart * 5, moved * 5);
        // Runs before the moved anchors join table.anchors below, so they are not shifted twice.
        // Example: with gapStart 2 and moved 3, anchors at 1, 2 and 5 become 1, 5 and 8.
        if (table != null) {
            // Anchors at or past the cursor move down by the groups put in front of them.
            for (Object o : table.anchors) {
                Anchor anchor = (Anchor) o;
                if (anchor.location >= gapStart) {
                    anchor.location += moved;
                }
            }
        }
        for (int i = 0; i < from.anchors.size(); ) {
            Anchor anchor = (Anchor) from.anchors.get(i);
            int location = from.anchorIndex(anchor);
            if (location < index || location >= index + moved) {
                // Anchors behind the moved groups close up on them.
                if (location >= index + moved && anchor.location >= 0) {
                    anchor.location -= moved;
                }
                i++;
                continue;
            }
            from.anchors.remove(i);
            // The anchor keeps its offset inside the moved block: from index 4, an anchor at 6
            // lands at gapStart + 2.
            anchor.location = gapStart + location - index;
            if (table != null) {
                // Kept in location order.
                int at = 0;
                while (at < table.anchors.size() && ((Anchor) table.anchors.get(at)).location < anchor.location) {
                    at++;
                }
                table.anchors.add(at, anchor);
            }
        }
        System.arraycopy(from.groups, (index + moved) * 5, from.groups, index * 5, (from.count - index - moved) * 5);
        from.count -= moved;
        from.modCount++;
        // The gap start and gapStart advance together, so the gap still begins at gapStart for a
        // following insertFrom.
        groupGapStart += moved;
        bufferSize -= moved;
        gapStart += moved;
        gapEnd += moved;
    }

    /**
     * Removes the group at index (counted without the gap) and the groups inside it (slot 3 is its
     * size): they join the gap, the anchors marking them become invalid, and the anchors, cursor
     * and group end past them close up.
     */
    public void removeGroup(int index) {
        // After this the group at index is the first record past the gap, at physical index index
        // + bufferSize.
        moveGapTo(index);
        int removed = groups[(index + bufferSize) * 5 + 3];
        bufferSize += removed;
        if (table != null) {
            // Walked backwards so that removing an anchor does not skip the next one. Example:
            // with index 4 and removed 3, an anchor at 8 becomes 5, while anchors at 4 to 6 get
            // MIN_VALUE and are dropped.
            for (int i = table.anchors.size() - 1; i >= 0; i--) {
                Anchor anchor = (Anchor) table.anchors.get(i);
                if (anchor.location >= index + removed) {
                    anchor.location -= removed;
                } else if (anchor.location >= index) {
                    anchor.location = Integer.MIN_VALUE;
                    table.anchors.remove(i);
                }
            }
        }
        // A position inside the removed span snaps to index, and one past it closes up: with index
        // 4 and removed 3, 5 becomes 4 and 9 becomes 6.
        if (gapStart > index) {
            gapStart = Math.max(index, gapStart - removed);
        }
        if (gapEnd > index) {
            gapEnd = Math.max(index, gapEnd - removed);
        }
    }

    /** Moves the cursor past the group at it and the groups inside it; returns how many that is. */
    public int skipGroup() {
        // gapStart counts groups without the gap, so a position at or past the gap start adds
        // bufferSize. Example: with the gap at 3 and bufferSize 4, gapStart 5 reads record 9.
        int at = gapStart < groupGapStart ? gapStart : gapStart + bufferSize;
        int skipped = groups[at * 5 + 3];
        gapStart += skipped;
        return skipped;
    }

    /** Moves the gap so it starts at group index, the groups keeping their order. */
    private void moveGapTo(int index) {
        // Only the records between the old and new gap start move, and arraycopy handles the
        // overlap. Example: with bufferSize 2, moving the gap from 5 to 3 sends records 3..4 to
        // 5..6, and moving it to 7 sends 7..8 down to 5..6.
        if (index < groupGapStart) {
            System.arraycopy(groups, index * 5, groups, (index + bufferSize) * 5, (groupGapStart - index) * 5);
        } else if (index > groupGapStart) {
            System.arraycopy(groups, (groupGapStart + bufferSize) * 5, groups, groupGapStart * 5, (index - groupGapStart) * 5);
        }
        groupGapStart = index;
    }
}
