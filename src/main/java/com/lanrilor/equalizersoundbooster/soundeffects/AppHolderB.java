package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * The OM SDK's hold on the application context, set when the SDK is activated.
 */
public final class AppHolderB {
    public static final AppHolderB instance = new AppHolderB();

    public Context context;
}
