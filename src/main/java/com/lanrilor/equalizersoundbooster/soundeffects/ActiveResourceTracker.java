/*
 * Tracks resources in use by Key, each held through a ResourceWeakReference tied to one shared
 * ReferenceQueue. The constructor starts a single daemon-thread executor and hands it an
 * AutoHideRunnable bound to this tracker. activate registers or replaces an entry, and
 * cleanupReference removes one and passes any cacheable, still-set resource on to listener. Both
 * methods touch the map only while holding this object's lock.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;

import java.lang.ref.ReferenceQueue;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ActiveResourceTracker {
  public final HashMap<Key, ResourceWeakReference> activeResources;
  public final boolean isCacheable;
  public ResourceListener listener;

  public final ExecutorService cleanupExecutor;
  public final ReferenceQueue<ResourceWrapper> resourceQueue;

  public volatile boolean shutdown;

  public ActiveResourceTracker(boolean isCacheable) {
    cleanupExecutor = Executors.newSingleThreadExecutor(new DaemonThreadFactory(0));
    activeResources = new HashMap<>();
    resourceQueue = new ReferenceQueue<>();
    this.isCacheable = isCacheable;
    cleanupExecutor.execute(new AutoHideRunnable(this, 0));
  }

  public final synchronized void activate(Key key, ResourceWrapper ResourceWrapper) {
    ResourceWeakReference ResourceWeakReference =
        new ResourceWeakReference(key, ResourceWrapper, resourceQueue, isCacheable);

    // A displaced reference for the same key gets its resource nulled and is cleared, so it can no
    // longer hand that resource back.
    ResourceWeakReference removed = activeResources.put(key, ResourceWeakReference);
    if (removed != null) {
      removed.resource = null;
      removed.clear();
    }
  }

  // Drops the reference and hands a still cacheable resource back to the listener.
  public final void cleanupReference(ResourceWeakReference ref) {
    Resource resource;
    synchronized (this) {
      activeResources.remove(ref.key);

      resource = ref.resource;
      if (!ref.cacheable || resource == null) {
        return;
      }
    }
    // Runs after the lock is released, so listener code never executes while this tracker is
    // locked.
    ResourceWrapper newResource =
        new ResourceWrapper(resource, true, false, ref.key, listener);
    listener.notifyReleased(ref.key, newResource);
  }
}
