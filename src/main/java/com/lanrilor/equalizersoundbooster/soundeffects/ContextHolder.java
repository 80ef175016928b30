/*
 * Only stores the given context, final and unchanged, for a supplier to read when it needs the
 * service.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Holds a context for a supplier that reads a system service from it later
 * (SingletonProvider.getConnectivityManager).
 */
public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
