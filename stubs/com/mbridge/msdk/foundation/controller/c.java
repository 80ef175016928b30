// Stand-in for Mintegral (com.mbridge, not served): the SDK controller: the context and app id it was started with.
package com.mbridge.msdk.foundation.controller;

import android.content.Context;

public final class c {
    private static final c INSTANCE = new c();
    private Context context;
    private String appId;

    public static c m() {
        return INSTANCE;
    }

    public Context d() {
        return context;
    }

    public String b() {
        return appId;
    }
}
