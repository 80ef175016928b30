// Stand-in for the Google Mobile Ads SDK (not served): in test mode a load gives a placeholder ad
// whose show() reports shown then dismissed; TestMode.failLoads makes loads fail.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.TestMode;

public abstract class InterstitialAd {
    /**
     * Context and request are unused and nothing is fetched, while the SDK requests an ad for the
     * unit over the network.
     */
    public static void load(Context context, String adUnitId, AdRequest adRequest, InterstitialAdLoadCallback callback) {
        TestMode.deliver(callback, new Placeholder(adUnitId));
    }

    public abstract String getAdUnitId();

    public abstract ResponseInfo getResponseInfo();

    public abstract FullScreenContentCallback getFullScreenContentCallback();

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    public abstract OnPaidEventListener getOnPaidEventListener();

    public abstract void setOnPaidEventListener(OnPaidEventListener listener);

    public abstract void show(Activity activity);

    static final class Placeholder extends InterstitialAd {
        private final String adUnitId;
        private FullScreenContentCallback callback;
        private OnPaidEventListener onPaidEventListener;

        Placeholder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        @Override
        public String getAdUnitId() {
            return adUnitId;
        }

        @Override
        public ResponseInfo getResponseInfo() {
            return new ResponseInfo();
        }

        @Override
        public FullScreenContentCallback getFullScreenContentCallback() {
            return callback;
        }

        @Override
        public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            this.callback = callback;
        }

        @Override
        public OnPaidEventListener getOnPaidEventListener() {
            return onPaidEventListener;
        }

        @Override
        public void setOnPaidEventListener(OnPaidEventListener listener) {
            onPaidEventListener = listener;
        }

        @Override
        public void show(Activity activity) {
            TestMode.show(callback);
        }
    }
}
