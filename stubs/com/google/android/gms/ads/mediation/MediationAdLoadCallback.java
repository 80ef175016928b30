// Stand-in for the Google Mobile Ads SDK (not served): the result of a mediated ad load.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

/**
 * Untyped here, while the SDK's interface is generic in the ad type and its callback type.
 */
public interface MediationAdLoadCallback {
    /** Reports the loaded ad; the answer is the callback its later events go to. */
    Object onSuccess(Object mediationAd);

    void onFailure(AdError adError);
}
