// Stand-in for the Google Mobile Ads SDK (not served): what a mediated app-open load is configured with.
package com.google.android.gms.ads.mediation;

public class MediationAppOpenAdConfiguration extends MediationAdConfiguration {
    public MediationAppOpenAdConfiguration(String watermark) {
        super(watermark);
    }
}
