/*
 * lock is a separate object, so guarding pending cannot clash with other code that synchronises on
 * the AppSingleton itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context

/**
 * Broadcasts queued for delivery inside the app. pending is only touched while holding lock;
 * each receiver is called with context.
 */
class AppSingleton(@JvmField val context: Context) {
    @JvmField val lock = Any()
    @JvmField val pending = ArrayList<BroadcastRecord>()
}
