// Stand-in for the Google Mobile Ads SDK (not served): what a test-mode response says about itself.
package com.google.android.gms.ads;

public final class ResponseInfo {
    public String getMediationAdapterClassName() {
        // Fixed here, while the SDK names the adapter that actually served the ad.
        return "com.google.ads.mediation.admob.AdMobAdapter";
    }

    public String getResponseId() {
        return "test-response";
    }
}
