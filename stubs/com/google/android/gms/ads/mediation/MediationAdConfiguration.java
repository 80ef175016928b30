// Stand-in for the Google Mobile Ads SDK (not served): what a mediated load is configured with.
package com.google.android.gms.ads.mediation;

/**
 * The SDK's configuration also carries the context, server parameters and bid response; this stub
 * carries only the watermark.
 */
public class MediationAdConfiguration {
    private final String watermark;

    public MediationAdConfiguration(String watermark) {
        this.watermark = watermark;
    }

    public String getWatermark() {
        return watermark;
    }
}
