/*
 * Creates a main-looper Handler and a UTF-8 Charset once, at class load, and checks whether the
 * calling thread is Android's main thread.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Handler;
import android.os.Looper;

import java.nio.charset.Charset;

public abstract class ThreadUtils {
    private static final Handler handler;
    private static final Charset charset;

    static {
        handler = new Handler(Looper.getMainLooper());
        charset = Charset.forName("UTF-8");
    }

    public static boolean isMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }
}
