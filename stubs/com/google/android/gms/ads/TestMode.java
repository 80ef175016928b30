// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): the switch a test uses to
// make every load of this stand-in fail, as a network with no fill would, and how a test-mode ad
// answers: callbacks come on the main thread after the call returns, as from the real SDK.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class TestMode {
    /** When set, every load reports onAdFailedToLoad with a no-fill error instead of an ad. */
    public static volatile boolean failLoads = false;

    private TestMode() {
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts a full-screen load's outcome: the ad, or a no-fill error when failLoads is set. */
    public static <T> void deliver(final AdLoadCallback<T> callback, final T ad) {
        final boolean fail = failLoads;
        post(() -> {
            if (fail) callback.onAdFailedToLoad(noFill());
            else callback.onAdLoaded(ad);
        });
    }

    /** A full-screen ad's show: shown and impression, then dismissed. */
    public static void show(final FullScreenContentCallback callback) {
        if (callback == null) return;
        post(() -> {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
            // Dismissal follows on a later main-thread turn with no user action, while the SDK
            // reports it when the user closes the ad.
            post(callback::onAdDismissedFullScreenContent);
        });
    }
}
