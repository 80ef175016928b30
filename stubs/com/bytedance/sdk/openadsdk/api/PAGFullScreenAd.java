// Stand-in for Pangle (com.bytedance, not served): what the loaded interstitial and app-open ads share;
// show() answers as in test mode, on the main looper: the ad reports itself shown, then dismissed.
package com.bytedance.sdk.openadsdk.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public abstract class PAGFullScreenAd<L extends PAGAdInteractionListener> {
    private L listener;

    public void setAdInteractionListener(L listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        final L current = listener;
        if (current == null) {
            // With no listener set, this stub shows nothing, while the SDK's ad is shown without
            // one.
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(current::onAdShowed);
        main.post(current::onAdDismissed);
    }
}
