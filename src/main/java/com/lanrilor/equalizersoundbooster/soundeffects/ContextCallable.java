/*
 * Runs a string lookup by key and mode against an Android Context. It holds the preferred context
 * weakly so it does not keep it alive, and keeps a second context as a backup.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
    public final WeakReference contextRef;
    public final Context fallbackContext;
    public final int mode;
    public final String key;

    public ContextCallable(WeakReference weakReference, Context context, int i, String str) {
        this.contextRef = weakReference;
        this.fallbackContext = context;
        this.mode = i;
        this.key = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // If the weakly held context has been garbage-collected, get() returns null and the backup
        // context is used.
        Context ctx = (Context) this.contextRef.get();
        if (ctx == null) {
            ctx = this.fallbackContext;
        }
        return ContextUtils.getStringByKey(ctx, this.mode, this.key);
    }
}
