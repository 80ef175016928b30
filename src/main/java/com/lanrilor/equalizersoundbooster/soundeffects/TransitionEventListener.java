/*
 * A single callback, so one listener handles every kind of event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Told of each event of a running transition.
 */
public interface TransitionEventListener {
    void onTransitionEvent(TransitionEvent event);
}
