// Stand-in for the Google Mobile Ads SDK (not served): what a mediated banner load is configured with.
package com.google.android.gms.ads.mediation;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    public MediationBannerAdConfiguration(String watermark) {
        super(watermark);
    }
}
