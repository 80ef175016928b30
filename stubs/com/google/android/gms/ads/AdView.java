// Stand-in for the Google Mobile Ads SDK (not served): the banner is a plain view; in test mode a
// load succeeds (onAdLoaded) unless TestMode.failLoads is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        // Setting it again is allowed here; the SDK's AdView throws IllegalStateException on a
        // second call.
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.onPaidEventListener = listener;
    }

    public OnPaidEventListener getOnPaidEventListener() {
        return onPaidEventListener;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public void loadAd(AdRequest adRequest) {
        final boolean fail = TestMode.failLoads;
        TestMode.post(() -> {
            AdListener listener = adListener;
            if (fail) {
                if (listener != null) listener.onAdFailedToLoad(TestMode.noFill());
                return;
            }
            responseInfo = new ResponseInfo();
            if (listener != null) {
                listener.onAdLoaded();
                // Reported together with the load here, while the SDK reports an impression only
                // once the banner is shown.
                listener.onAdImpression();
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
