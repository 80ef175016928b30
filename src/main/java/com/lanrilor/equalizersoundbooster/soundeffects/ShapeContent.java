/*
 * Takes its children through a ListIterator, which can both read and remove list entries.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ListIterator;

/**
 * Content that takes over the contents listed before it, as a merge of paths does with the shapes
 * it combines (see PathCombiner).
 */
public interface ShapeContent {
    void takeChildrenFrom(ListIterator listIterator);
}
