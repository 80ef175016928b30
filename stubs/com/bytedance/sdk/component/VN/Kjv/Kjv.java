// Stand-in for Pangle (com.bytedance, not served): the SDK's pool of handler threads. Kjv() gives
// the pool; Kjv(handler) gives a handler's thread back, which here quits its looper once queued
// work is done.
package com.bytedance.sdk.component.VN.Kjv;

import android.os.Handler;
import android.os.Looper;

public final class Kjv {
    private static final Kjv instance = new Kjv();

    public static Kjv Kjv() {
        return instance;
    }

    public void Kjv(Handler handler) {
        Looper looper = handler.getLooper();
        if (looper != Looper.getMainLooper()) {
            looper.quitSafely();
        }
    }
}
