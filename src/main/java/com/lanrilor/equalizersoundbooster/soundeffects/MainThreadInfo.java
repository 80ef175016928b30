package com.lanrilor.equalizersoundbooster.soundeffects;

import android.os.Looper;

public abstract class MainThreadInfo {
    public static final int defaultValue;
    public static final long mainThreadId;

    static {
        defaultValue = 0;
        LazyFactory.lazy(SdkConstants.DEFAULT);
        long threadId;
        try {
            // Read once when the class loads and stored as a final value, so it cannot change
            // afterwards.
            threadId = Looper.getMainLooper().getThread().getId();
        } catch (Exception ignored) {
            // Falls back to -1 when the main thread id cannot be read
            threadId = -1L;
        }

        mainThreadId = threadId;
    }
}
