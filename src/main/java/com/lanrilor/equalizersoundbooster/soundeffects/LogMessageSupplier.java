/*
 * Builds a debug message about one boolean only when invoked, so the string is not assembled
 * unless the logger asks for it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.functions.Function0;

public final class LogMessageSupplier implements Function0 {
    public final int mode;

    public final boolean flag;

    public LogMessageSupplier(boolean flag, int mode) {
        this.mode = mode;

        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        // Mode 0 and mode 1 select fixed labels, and any other mode falls back to isActiveState;
        // for example, mode 1 with flag true yields "nativeAdHelper.canReloadAd = true".
        switch (this.mode) {
            case 0:
                return "isLoadingAd = " + this.flag;
            case 1:
                return "nativeAdHelper.canReloadAd = " + this.flag;
            default:
                return "isActiveState = " + this.flag;
        }
    }
}
