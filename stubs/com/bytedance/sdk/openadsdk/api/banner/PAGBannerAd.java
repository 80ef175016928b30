// Stand-in for Pangle (com.bytedance, not served): a banner load answers as in test mode, on the
// main looper: a plain view of the requested size once PAGSdk.init has run, an init error before.
package com.bytedance.sdk.openadsdk.api.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

public class PAGBannerAd {
    private final View bannerView;
    private PAGBannerAdInteractionListener listener;

    PAGBannerAd(Context context, PAGBannerSize size) {
        float density = context.getResources().getDisplayMetrics().density;
        bannerView = new View(context);
        bannerView.setLayoutParams(new ViewGroup.LayoutParams(
                (int) (size.getWidth() * density), (int) (size.getHeight() * density)));
        bannerView.setBackgroundColor(0xFFDDDDDD);
    }

    public static void loadAd(String placementId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Context context = PAGSdk.getContext();
            if (context == null) {
                listener.onError(-1, "Pangle SDK is not initialized.");
            } else {
                listener.onAdLoaded(new PAGBannerAd(context, request.getAdSize()));
            }
        });
    }

    public View getBannerView() {
        return bannerView;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        // The listener is stored but never called here, while the SDK's banner reports its shows,
        // clicks and dismissals to it.
        this.listener = listener;
    }
}
