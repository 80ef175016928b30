/*
 * Declares LifecycleEventObserver's callback again; it receives the lifecycle owner and each event
 * it reports.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface StateChangeListener extends androidx.lifecycle.LifecycleEventObserver {
    void onStateChanged(androidx.lifecycle.LifecycleOwner owner, androidx.lifecycle.Lifecycle.Event event);
}
