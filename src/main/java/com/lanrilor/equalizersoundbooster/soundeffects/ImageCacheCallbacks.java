/*
 * Keeps a cache of image vector entries in step with system events. On a configuration change it
 * removes entries that were garbage-collected and entries whose config flags need new resources
 * for the changed bits, then records the new configuration. On low memory, or at any trim level,
 * it empties the cache.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class ImageCacheCallbacks implements ComponentCallbacks2 {

    public final Configuration lastConfiguration;
    public final ProviderMap cacheHolder;

    public ImageCacheCallbacks(Configuration configuration, ProviderMap cacheHolder) {
        super();
        this.lastConfiguration = configuration;
        this.cacheHolder = cacheHolder;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // updateFrom copies the differing fields into lastConfiguration and returns their bitmask.
        // The setTo call afterwards makes lastConfiguration equal newConfig, ready for the next
        // comparison.
        int changes = this.lastConfiguration.updateFrom(newConfig);
        Set entries = this.cacheHolder.entries.entrySet();
        Iterator iterator = entries.iterator();

        // Drops entries that were collected or depend on a changed configuration.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ImageVectorEntry cached = (ImageVectorEntry) ((WeakReference) entry.getValue()).get();
            if (cached == null || Configuration.needNewResources(changes, cached.getConfigFlags())) {
                iterator.remove();
            }
        }

        this.lastConfiguration.setTo(newConfig);
    }

    @Override
    public final void onLowMemory() {
        this.cacheHolder.entries.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        this.cacheHolder.entries.clear();
    }

}
