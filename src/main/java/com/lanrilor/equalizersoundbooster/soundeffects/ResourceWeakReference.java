/*
 * Lets an owner learn through a reference queue that a wrapper was collected. After that it still
 * holds the wrapper's key and, when the wrapper was cacheable, its resource for putting back in
 * the cache.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A weak reference to an active resource. It keeps the inner resource itself only when that may
 * go back to the memory cache, so the resource outlives its wrapper.
 */
public final class ResourceWeakReference extends WeakReference<ResourceWrapper> {
    public final Key key;
    public final boolean cacheable;
    public Resource resource;

    public ResourceWeakReference(Key key, ResourceWrapper referent, ReferenceQueue<ResourceWrapper> queue,
                                 boolean retainResource) {
        // key and cacheable are copied here because they outlive the referent once it is cleared.
        // resource is set only when caching is allowed and retainResource is true; a cacheable
        // wrapper with retainResource false gives null.
        super(referent, queue);
        this.key = key;
        this.cacheable = referent.isMemoryCacheable;
        this.resource = referent.isMemoryCacheable && retainResource ? referent.resource : null;
    }
}
