package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * Stand-in for the ad SDK's module web view that shows external content (the SDK is not served):
 * a module view whose finished page sends no success reply to the controller.
 */
public class ExternalModuleWebView extends ModuleWebView {
    public ExternalModuleWebView(Context context) {
        super(context);
    }
}
