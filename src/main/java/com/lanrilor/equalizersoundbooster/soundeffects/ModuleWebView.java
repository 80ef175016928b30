package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * An ad web view that runs one controller module: moduleId is its id in the ad controller's
 * moduleViews, adcModuleId the module id its pending messages carry.
 */
public class ModuleWebView extends AdWebView {
    public int moduleId;
    public int adcModuleId;

    public ModuleWebView(Context context) {
        super(context);
    }

    public int getModuleId() {
        return moduleId;
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }
}
