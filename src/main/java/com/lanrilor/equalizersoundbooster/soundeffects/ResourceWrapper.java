/*
 * Immutable holder: every field is final and assigned once, in the constructor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

/**
 * A loaded resource with its cache key and whether it may go to the memory cache or be recycled.
 */
public final class ResourceWrapper {
    public final Resource resource;
    /**
     * The two flags are independent, so a resource may be cacheable without being recyclable, or
     * the other way round.
     */
    public final boolean isMemoryCacheable;
    public final boolean isRecyclable;
    public final Key key;
    /**
     * Kept with the key so that whoever releases this wrapper knows whom to tell.
     */
    public final ResourceListener listener;

    public ResourceWrapper(Resource resource, boolean isMemoryCacheable, boolean isRecyclable, Key key,
                           ResourceListener listener) {
        this.resource = resource;
        this.isMemoryCacheable = isMemoryCacheable;
        this.isRecyclable = isRecyclable;
        this.key = key;
        this.listener = listener;
    }
}
