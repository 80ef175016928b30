package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for an SDK's crash reporter (the SDK is not served): records a named event with its
 * payload.
 */
public interface CrashReporter {
    void record(String eventName, Object payload);
}
