// Stand-in for the Google Mobile Ads SDK (not served): where a bidding signal is handed back.
package com.google.android.gms.ads.mediation.rtb;

import com.google.android.gms.ads.AdError;

public interface SignalCallbacks {
    void onSuccess(String signal);

    void onFailure(AdError adError);
}
