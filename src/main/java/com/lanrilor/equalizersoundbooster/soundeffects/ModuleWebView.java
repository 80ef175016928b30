/*
 * An AdWebView subclass that adds two module ids and the requesting message as public mutable
 * fields with plain getters. Until they are assigned, the ids are 0 and the message is null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.content.Context;

/**
 * An ad web view that runs one controller module: moduleId is its id in the ad controller's
 * moduleViews, adcModuleId the module id its pending messages carry.
 */
public class ModuleWebView extends AdWebView {
    public int moduleId;
    public int adcModuleId;
    /** The controller's message that asked for this module; its success reply answers it. */
    public AdMessage message;

    public ModuleWebView(Context context) {
        super(context);
    }

    public int getModuleId() {
        return moduleId;
    }

    public AdMessage getMessage() {
        return message;
    }

    public int getAdcModuleId() {
        return adcModuleId;
    }
}
