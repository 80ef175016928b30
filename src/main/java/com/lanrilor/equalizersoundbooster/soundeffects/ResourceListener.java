/*
 * Single callback receiving both the Glide key and the wrapper being released.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Key;

/**
 * Told when an active resource is no longer in use and can go back to the memory cache.
 */
public interface ResourceListener {
    void notifyReleased(Key key, ResourceWrapper resource);
}
