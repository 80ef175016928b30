package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Stand-in for the ad SDK's controller web view (the SDK is not served): the module web view that
 * runs the ad controller, module 1 of the controller's moduleViews. When a new session starts it
 * is stopped: its page stops loading. On update() it takes its waiting messages off the
 * dispatcher's outgoing; the controller page that would read them is the SDK's own, so they end
 * there.
 */
public class WebViewOwner extends ModuleWebView implements SessionStopper, AdModule {
    public WebViewOwner(Context context) {
        super(context);
    }

    @Override
    public void stop() {
        stopLoading();
    }

    @Override
    public void update() {
        StateFlowFactory.controller().getDispatcher().removeModule(getAdcModuleId());
    }
}
