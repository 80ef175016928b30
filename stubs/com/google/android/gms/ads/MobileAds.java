// Stand-in for the Google Mobile Ads SDK (not served): initialisation does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private MobileAds() {
    }

    /**
     * Does nothing, whereas the SDK starts itself and its mediation adapters here.
     */
    public static void initialize(Context context) {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return new RequestConfiguration();
    }
}
