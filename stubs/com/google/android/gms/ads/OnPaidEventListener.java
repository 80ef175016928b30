// Stand-in for the Google Mobile Ads SDK (not served); test-mode ads earn nothing, so it is never called.
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
