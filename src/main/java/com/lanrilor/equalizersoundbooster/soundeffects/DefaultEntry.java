/*
 * Entries are identified only by the int index fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * One entry of DefaultEntryTable, known by its place in the table.
 */
public final class DefaultEntry {
    public final int index;

    public DefaultEntry(int index) {
        this.index = index;
    }
}
