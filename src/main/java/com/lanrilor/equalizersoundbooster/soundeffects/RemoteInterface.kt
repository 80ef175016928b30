/*
 * Marks a binder interface and names its descriptor, the fully qualified interface name that
 * binder transactions are matched against.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.IInterface

/**
 * The remote interface a parcelled binder stands for; BinderProxy wraps a binder of another process.
 */
interface RemoteInterface : IInterface {
    companion object {
        const val DESCRIPTOR = "com.lanrilor.equalizersoundbooster.soundeffects.RemoteInterface"
    }
}
