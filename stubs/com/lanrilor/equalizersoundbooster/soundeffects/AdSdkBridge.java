package com.lanrilor.equalizersoundbooster.soundeffects;

import com.google.android.gms.ads.TestMode;

import java.util.concurrent.ExecutorService;

/**
 * Stand-in for AdColony's static entry (the SDK isn't served), over the tree's ad controller:
 * requests are answered as by a network in test mode, on the main thread after the call returns.
 * A filled request gives a ForegroundState for the zone; with TestMode.failLoads set, the zone
 * can't fill it.
 */
public final class AdSdkBridge {
    /** The ad controller's background executor. */
    public static final ExecutorService executor = AndroidUtils.executor;

    private AdSdkBridge() {
    }

    /** options (AdColony's ad options) change nothing here; callers pass none. */
    public static void requestAd(String zoneId, ActivityScopes listener, Object options) {
        final boolean fail = TestMode.failLoads;
        AndroidUtils.postDelayedOnMainThread(() -> {
            if (fail) {
                listener.onRequestNotFilled(zoneId);
                return;
            }
            ForegroundState ad = new ForegroundState();
            ad.adId = zoneId;
            ad.scopes = listener;
            listener.onPostStart(ad);
        }, 0L);
    }

    public static void setRewardListener(ActivityScopes listener) {
        StateFlowFactory.controller().rewardListener = listener;
    }
}
