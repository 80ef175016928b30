package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.ComponentCallbacks2;

/**
 * Component callbacks registered on the application context to clear a cache on memory
 * pressure; CallbackDisposable (kind 1) unregisters them.
 */
public interface LowMemoryCallbacks extends ComponentCallbacks2 {
}
