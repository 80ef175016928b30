/*
 * Captures a view for tracking: it wraps the view in a ScriptBridge, records its class's canonical
 * name and keeps the listener to notify, all fixed at construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

public final class TrackedView {
    public final ScriptBridge bridge;
    public final String className;
    public final ViewTrackingListener listener;
    /**
     * getCanonicalName returns null for anonymous and local view classes.
     */
    public TrackedView(View view, ViewTrackingListener viewTrackingListener) {
        this.bridge = new ScriptBridge(view);
        this.className = view.getClass().getCanonicalName();
        this.listener = viewTrackingListener;
    }
}
