// Stand-in for the Google Mobile Ads SDK (not served): events a mediated interstitial reports.
package com.google.android.gms.ads.mediation;

public interface MediationInterstitialAdCallback extends MediationAdCallback {
}
