package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public final class ViewTracker {
    public final ScriptBridge bridge;
    public final String className;
    public final ViewTrackingListener listener;
    /**
     * getCanonicalName returns null for anonymous and local view classes.
     */
    public ViewTracker(View view, ViewTrackingListener viewTrackingListener) {
        this.bridge = new ScriptBridge(view);
        this.className = view.getClass().getCanonicalName();
        this.listener = viewTrackingListener;
    }
}
