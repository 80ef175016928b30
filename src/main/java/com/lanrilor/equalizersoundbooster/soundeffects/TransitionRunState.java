/*
 * A raw-typed ArrayMap subclass that adds only a capacity constructor; its keys and values are
 * unchecked Objects.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.collection.ArrayMap;

/**
 * An ArrayMap under the name the tree uses: the running transitions of each scene root, and a
 * versioned parcel's method and class caches.
 */
public class TransitionRunState extends ArrayMap {
    public TransitionRunState(int capacity) {
        super(capacity);
    }
}
