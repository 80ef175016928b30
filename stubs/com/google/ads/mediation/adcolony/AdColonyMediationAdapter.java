// Stand-in for the AdMob AdColony adapter (not served): its log tag and the errors it reports to
// the mediation layer, in the adapter's error domain.
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    public static final String ERROR_DOMAIN = "com.google.ads.mediation.adcolony";
    public static final String SDK_ERROR_DOMAIN = "com.jirbo.adcolony";

    public static AdError createAdapterError(int code, String description) {
        return new AdError(code, description, ERROR_DOMAIN);
    }

    /** The SDK's own failure (a request its zone could not fill); the code is this stand-in's. */
    public static AdError createSdkError() {
        return new AdError(0, "AdColony SDK returned a failure callback.", SDK_ERROR_DOMAIN);
    }
}
