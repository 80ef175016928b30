/*
 * Receives the source itself, so one callback can serve several sources.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/** Called when an event source reports an event. */
public interface EventCallback {
    void onEvent(EventSource eventSource);
}
