// Stand-in for the Pangle SDK (not served): init succeeds on the main looper, as in test mode.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class PAGSdk {
    private PAGSdk() {
    }

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    private static Context appContext;

    /** The application context init was given; null before init. */
    public static Context getContext() {
        return appContext;
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        Context app = context.getApplicationContext();
        appContext = app != null ? app : context;
        // The config is ignored and fail is never called here, while the SDK's init can fail.
        new Handler(Looper.getMainLooper()).post(callback::success);
    }
}
