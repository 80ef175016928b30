// Stand-in for the Google Mobile Ads SDK (not served): what a mediated rewarded load is configured with.
package com.google.android.gms.ads.mediation;

public class MediationRewardedAdConfiguration extends MediationAdConfiguration {
    public MediationRewardedAdConfiguration(String watermark) {
        super(watermark);
    }
}
