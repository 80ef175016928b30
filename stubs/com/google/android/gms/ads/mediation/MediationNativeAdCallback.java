// Stand-in for the Google Mobile Ads SDK (not served): events a mediated native ad reports.
package com.google.android.gms.ads.mediation;

public interface MediationNativeAdCallback extends MediationAdCallback {
}
