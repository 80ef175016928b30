// Stand-in for the Google Mobile Ads SDK (not served): a mediated interstitial, shown on request.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationInterstitialAd {
    void showAd(Context context);
}
