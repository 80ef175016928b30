/*
 * Static registry of running preloaders, keyed by source. release drops every entry whose config
 * is the very same object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.HashMap;
import java.util.Iterator;

/**
 * The video preloaders that are running, by ad source key; a preloader leaves when its download ends.
 */
public final class JobRegistry {
    public static final HashMap<String, VideoPreloader> runningTasks = new HashMap<>();

    public static synchronized void release(Object config) {
        Iterator<VideoPreloader> iterator = runningTasks.values().iterator();
        while (iterator.hasNext()) {
            VideoPreloader preloader = iterator.next();
            // The test is identity, so an equal but distinct config does not match. Null values
            // are skipped. Removing through the iterator avoids a ConcurrentModificationException.
            if (preloader != null && preloader.config == config) {
                iterator.remove();
            }
        }
    }
}
