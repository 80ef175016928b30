// Stand-in for the Google Mobile Ads SDK (not served): the result of a mediated ad load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationAdLoadCallback {
    void onFailure(AdError adError);
}
