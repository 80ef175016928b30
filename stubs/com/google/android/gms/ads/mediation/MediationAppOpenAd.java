// Stand-in for the Google Mobile Ads SDK (not served): a mediated app-open ad, shown on request.
package com.google.android.gms.ads.mediation;

import android.content.Context;

public interface MediationAppOpenAd {
    void showAd(Context context);
}
