// Stand-in for the Google Mobile Ads SDK (not served): events a mediated app-open ad reports.
package com.google.android.gms.ads.mediation;

public interface MediationAppOpenAdCallback extends MediationAdCallback {
}
