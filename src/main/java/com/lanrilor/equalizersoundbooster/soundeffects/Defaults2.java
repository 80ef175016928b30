/*
 * Re-exports five DefaultEntryTable entries under reordered names: FIRST is SECOND, SECOND is
 * FIFTH, THIRD is FOURTH, FOURTH is THIRD, FIFTH is FIRST.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Defaults2 {
    public static final DefaultEntry FIRST = DefaultEntryTable.SECOND;
    public static final DefaultEntry SECOND = DefaultEntryTable.FIFTH;
    public static final DefaultEntry THIRD = DefaultEntryTable.FOURTH;
    public static final DefaultEntry FOURTH = DefaultEntryTable.THIRD;
    public static final DefaultEntry FIFTH = DefaultEntryTable.FIRST;
}
