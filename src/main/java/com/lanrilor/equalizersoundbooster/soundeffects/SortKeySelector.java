/*
 * A single-method strategy that maps an item to the Comparable key it is sorted by.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Picks the value an item's key is sorted by. */
public interface SortKeySelector {
    Comparable selectKey(Object key);
}
