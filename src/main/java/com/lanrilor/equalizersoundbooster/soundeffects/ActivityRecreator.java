/*
 * Two factories that differ only in domain, so a receiver can tell from an AdError's domain
 * whether the adapter or the SDK raised it; code and message pass through unchanged.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.AdError;

/**
 * Errors of the Pangle mediation adapter: those the adapter finds itself and those the Pangle SDK
 * reports, each under its own domain.
 */
public final class ActivityRecreator {
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.pangle";
    public static final String PANGLE_SDK_ERROR_DOMAIN = "com.pangle.ads";

    public static AdError createAdapterError(int code, String message) {
        return new AdError(code, message, ERROR_DOMAIN);
    }

    public static AdError createSdkError(int code, String message) {
        return new AdError(code, message, PANGLE_SDK_ERROR_DOMAIN);
    }
}
