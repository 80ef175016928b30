// Stand-in for the Google Mobile Ads SDK (not served): what a mediated interstitial load is configured with.
package com.google.android.gms.ads.mediation;

public class MediationInterstitialAdConfiguration extends MediationAdConfiguration {
    public MediationInterstitialAdConfiguration(String watermark) {
        super(watermark);
    }
}
