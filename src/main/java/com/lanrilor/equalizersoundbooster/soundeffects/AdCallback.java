/*
 * Contract for ad objects that accept an ObservedEvent listener; isReady and isExpired both
 * default to false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface AdCallback extends AdEventSource {
    void setListener(ObservedEvent observedEvent);

    default boolean isReady() {
        return false;
    }

    default boolean isExpired() {
        return false;
    }
}
