/*
 * Hands Compose's platform default frame clock to code that expects a no-argument function.
 * DEFAULT is the only instance because the constructor is private.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import androidx.compose.runtime.ActualAndroid_androidKt;

import kotlin.jvm.functions.Function0;

/**
 * DEFAULT gives Compose's default frame clock for this platform.
 */
public final class SdkConstants implements Function0 {
    public static final SdkConstants DEFAULT = new SdkConstants();

    private SdkConstants() {
    }

    @Override
    public Object invoke() {
        return ActualAndroid_androidKt.getDefaultMonotonicFrameClock();
    }
}
