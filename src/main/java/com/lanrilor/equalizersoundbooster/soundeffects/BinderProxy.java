/*
 * Wraps a remote IBinder; asBinder returns the field unchanged, null until assigned.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.IBinder;

public final class BinderProxy implements RemoteInterface {

    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
