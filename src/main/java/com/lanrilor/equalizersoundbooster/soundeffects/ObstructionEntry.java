/*
 * Pairs an obstruction view with its purpose. The weak reference keeps the entry from holding the
 * view alive, so viewRef.get() returns null once the view is collected.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * A friendly obstruction of an OM ad session: a view over the ad that doesn't count against its
 * viewability (a close button, video controls), held weakly, and why it is there.
 */
public final class ObstructionEntry {
    public final WeakReference<View> viewRef;
    public final AdEventType purpose;

    public ObstructionEntry(View view, AdEventType purpose) {
        this.viewRef = new WeakReference<>(view);
        this.purpose = purpose;
    }
}
