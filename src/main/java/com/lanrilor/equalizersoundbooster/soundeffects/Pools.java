/*
 * Two separate thread-safe object pools, each keeping up to 17 released instances, shared across
 * the process.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class Pools {
    public static final androidx.core.util.Pools.SynchronizedPool LARGE_POOL = new androidx.core.util.Pools.SynchronizedPool(17);
    public static final androidx.core.util.Pools.SynchronizedPool SMALL_POOL = new androidx.core.util.Pools.SynchronizedPool(17);
}
