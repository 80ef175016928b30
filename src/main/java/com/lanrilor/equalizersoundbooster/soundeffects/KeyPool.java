/*
 * Caps the deque at 20 entries: a key released while 20 are already held is simply dropped.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.ArrayDeque;

/**
 * Keeps up to 20 released keys for reuse.
 */
public class KeyPool {
    public final ArrayDeque<PoolableKey> keys = new ArrayDeque<>(20);

    public void release(PoolableKey key) {
        if (keys.size() < 20) {
            keys.offer(key);
        }
    }
}
