// Stand-in for Pangle (com.bytedance, not served): a loaded app-open ad; show() answers as in test
// mode, on the main looper: the ad reports itself shown, then dismissed.
package com.bytedance.sdk.openadsdk.api.open;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class PAGAppOpenAd {
    private PAGAppOpenAdInteractionListener listener;

    public void setAdInteractionListener(PAGAppOpenAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        final PAGAppOpenAdInteractionListener current = listener;
        if (current == null) {
            return;
        }
        Handler main = new Handler(Looper.getMainLooper());
        main.post(current::onAdShowed);
        main.post(current::onAdDismissed);
    }
}
