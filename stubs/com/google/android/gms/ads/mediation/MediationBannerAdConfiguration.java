// Stand-in for the Google Mobile Ads SDK (not served): what a mediated banner load is configured with.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdSize;

public class MediationBannerAdConfiguration extends MediationAdConfiguration {
    private AdSize adSize;

    public MediationBannerAdConfiguration(String watermark) {
        super(watermark);
    }

    public MediationBannerAdConfiguration(String watermark, AdSize adSize) {
        super(watermark);
        this.adSize = adSize;
    }

    /** The requested banner size; null when the load named none. */
    public AdSize getAdSize() {
        return adSize;
    }
}
