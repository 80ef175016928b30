/*
 * Bundles an initialized flag starting false with its own SparseStore and HashMap.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;

public final class StateHolder2 {
    public boolean initialized = false;
    public final SparseStore store = new SparseStore(0);
    public final HashMap entries = new HashMap();
}
