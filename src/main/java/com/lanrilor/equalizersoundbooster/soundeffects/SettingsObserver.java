/*
 * ContentObserver that forwards each change notification into a coroutine SendChannel as Unit,
 * without the uri or the selfChange flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class SettingsObserver extends ContentObserver {
    public final kotlinx.coroutines.channels.SendChannel callback;

    public SettingsObserver(kotlinx.coroutines.channels.SendChannel adviceIneligibleDelegate2, Handler handler) {
        super(handler);
        this.callback = adviceIneligibleDelegate2;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        // offer does not suspend; when the channel cannot accept the signal, it is not queued.
        this.callback.offer(Unit.INSTANCE);
    }
}
