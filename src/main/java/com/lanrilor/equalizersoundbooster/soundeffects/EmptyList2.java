/*
 * Finds members by hashing and iterates through the elements array. contains smears the hash code,
 * then walks the table with wrap-around through the mask until it meets an equal element or an
 * empty slot. Iteration covers only the first size slots of elements, so the array may be longer
 * than the set. hashCode returns the stored sum without recomputing it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

/**
 * The read-only set ImmutableSetBase.construct builds for two or more elements (Guava's
 * RegularImmutableSet): the elements in first-seen order, the sum of their hash codes, and an
 * open-addressed table (size a power of two, mask = size - 1) probed linearly from the smeared
 * hash. EMPTY is the shared set of no elements.
 */
public final class EmptyList2 extends ImmutableSetBase {
    public static final EmptyList2 EMPTY = new EmptyList2(ImmutableCollection.EMPTY_ARRAY, 0, ImmutableCollection.EMPTY_ARRAY, 0, 0);

    public final Object[] elements;
    public final int hashSum;
    public final Object[] table;
    public final int mask;
    public final int size;

    public EmptyList2(Object[] elements, int hashSum, Object[] table, int mask, int size) {
        this.elements = elements;
        this.hashSum = hashSum;
        this.table = table;
        this.mask = mask;
        this.size = size;
    }

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public boolean contains(Object object) {
        // A null is never a member, and EMPTY's zero-length table returns false before any
        // masking.
        if (object == null || this.table.length == 0) {
            return false;
        }
        // The loop ends only at a match or an empty slot, so the table must always keep at least
        // one null slot. Example: with mask 7 and smeared hash 13, the probe visits slots 5, 6, 7,
        // then 0.
        for (int i = AppLauncher.smear(object.hashCode()); ; i++) {
            Object candidate = this.table[i & this.mask];
            if (candidate == null) {
                return false;
            }
            if (candidate.equals(object)) {
                return true;
            }
        }
    }

    @Override
    public Iterator iterator() {
        return Collections.unmodifiableList(Arrays.asList(this.elements).subList(0, this.size)).iterator();
    }

    @Override
    public int hashCode() {
        return this.hashSum;
    }
}
