/*
 * A ServiceConnection that records the binder and a connected flag from the platform's callbacks;
 * retryCount is only stored here, for callers to use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ComponentName
import android.content.Context
import android.content.ServiceConnection
import android.os.IBinder

/**
 * A connection to a bound service: it keeps the service's binder while connected and counts the
 * reconnect attempts. release unbinds it; clear forgets the binder.
 */
class BoundServiceHolder(private val context: Context) : ServiceConnection {
    var service: IBinder? = null
    var retryCount = 0
    private var connected = false

    override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
        service = binder
        connected = true
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // The binder is kept after a disconnect; only clear drops it.
        connected = false
    }

    fun isConnected(): Boolean = connected

    fun release() {
        // unbindService throws IllegalArgumentException if this connection is not bound, for
        // example on a second release.
        context.unbindService(this)
    }

    fun clear() {
        service = null
        connected = false
    }
}
