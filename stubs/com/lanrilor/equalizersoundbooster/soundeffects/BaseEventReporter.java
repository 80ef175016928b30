package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for the base of an SDK's Clearcut event reporter (the SDK is not served): reports an
 * event, by its number, to the crash reporter it was made with (target; none when made without).
 */
public abstract class BaseEventReporter {
    protected final CrashReporter target;

    public BaseEventReporter() {
        this(null);
    }

    public BaseEventReporter(CrashReporter crashReporter) {
        this.target = crashReporter;
    }

    public abstract void report(int eventName, ClearcutEvent clearcutEvent);
}
