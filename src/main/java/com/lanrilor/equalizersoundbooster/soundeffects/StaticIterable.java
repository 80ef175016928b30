/*
 * Iterable that always yields an empty iterator, so loops over it never run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Iterator;

public final class StaticIterable implements Iterable {

    @Override
    public final Iterator iterator() {
        return java.util.Collections.emptyIterator();
    }
}
