/*
 * Holds five shared DefaultEntry constants whose indexes run 0 to 4 in field order; the abstract
 * class serves only as a holder.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The five default entries, in table order; Defaults2 names them in another order.
 */
public abstract class DefaultEntryTable {
    public static final DefaultEntry FIRST = new DefaultEntry(0);
    public static final DefaultEntry SECOND = new DefaultEntry(1);
    public static final DefaultEntry THIRD = new DefaultEntry(2);
    public static final DefaultEntry FOURTH = new DefaultEntry(3);
    public static final DefaultEntry FIFTH = new DefaultEntry(4);
}
