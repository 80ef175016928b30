/*
 * Enumerates two app event kinds, each carrying a fixed string that toString returns instead of
 * the constant name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import org.jetbrains.annotations.NotNull;

public enum AppEventType {
    MOBILE_APP_INSTALL("MOBILE_APP_INSTALL"),
    CUSTOM_APP_EVENTS("CUSTOM_APP_EVENTS");

    @NotNull
    private final String eventType;

    AppEventType(String eventType) {
        this.eventType = eventType;
    }

    @NotNull
    @Override
    public String toString() {
        return eventType;
    }
}
