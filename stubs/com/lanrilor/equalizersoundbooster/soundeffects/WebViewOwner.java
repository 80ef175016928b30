package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Stand-in for the ad SDK's controller web view (the SDK is not served): the module web view that
 * runs the ad controller, module 1 of the controller's moduleViews. When a new session starts it
 * is stopped: its page stops loading.
 */
public class WebViewOwner extends ModuleWebView implements SessionStopper {
    public WebViewOwner(Context context) {
        super(context);
    }

    @Override
    public void stop() {
        stopLoading();
    }
}
