// Stand-in for the Google Mobile Ads SDK (not served): a mediation adapter's init result.
package com.google.android.gms.ads.mediation;

public interface InitializationCompleteCallback {
    void onInitializationSucceeded();

    void onInitializationFailed(String error);
}
