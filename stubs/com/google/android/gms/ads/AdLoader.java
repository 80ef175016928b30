// Stand-in for the Google Mobile Ads SDK (not served): in test mode a native load gives a
// placeholder NativeAd, or fails when TestMode.failLoads is set.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener nativeListener;
    private final AdListener adListener;
    private boolean loading;

    AdLoader(Builder builder) {
        nativeListener = builder.nativeListener;
        adListener = builder.adListener;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadAd(AdRequest adRequest) {
        loading = true;
        final boolean fail = TestMode.failLoads;
        TestMode.post(() -> {
            loading = false;
            if (fail) {
                if (adListener != null) adListener.onAdFailedToLoad(TestMode.noFill());
                return;
            }
            if (nativeListener != null) nativeListener.onNativeAdLoaded(new NativeAd.Placeholder());
            if (adListener != null) adListener.onAdLoaded();
        });
    }

    public static final class Builder {
        NativeAd.OnNativeAdLoadedListener nativeListener;
        AdListener adListener;

        /**
         * Context and ad unit ID are ignored, whereas the SDK sends its request for that unit.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        /**
         * The options are dropped, unlike the SDK, which applies them to the native ads it loads.
         */
        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
