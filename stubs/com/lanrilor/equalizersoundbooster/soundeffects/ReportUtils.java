package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for an SDK's event-report helper (the SDK is not served): hands a named event to the
 * reporter's crash reporter; with none, the event is dropped.
 */
public final class ReportUtils {
    private ReportUtils() {
    }

    public static void send(CrashReporter target, String eventName, Object payload) {
        if (target != null) {
            target.record(eventName, payload);
        }
    }
}
