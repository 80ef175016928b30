package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for an SDK's event name table (the SDK is not served): the name an event number is
 * logged under.
 */
public final class EventNames {
    private EventNames() {
    }

    public static String forEvent(int eventName) {
        return "event_" + eventName;
    }
}
