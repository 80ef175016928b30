// Stand-in for the Google Mobile Ads SDK (not served): events a mediated banner reports.
package com.google.android.gms.ads.mediation;

public interface MediationBannerAdCallback extends MediationAdCallback {
}
