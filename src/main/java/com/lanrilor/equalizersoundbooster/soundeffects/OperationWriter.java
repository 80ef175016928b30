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
        int end = capacity() - bufferSize;
        if (groupGapStart < end) {
            System.arraycopy(groups, (groupGapStart + bufferSize) * 5, groups, groupGapStart * 5,
                    (end - groupGapStart) * 5);
            groupGapStart = end;
        }
    }
}
