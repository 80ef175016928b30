/*
 * Holds one process-wide, thread-safe, untyped map in a static field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.concurrent.ConcurrentHashMap;

public abstract class CacheRegistry {
    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();
}
