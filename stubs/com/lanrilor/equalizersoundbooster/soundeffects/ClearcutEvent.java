package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for an SDK's Clearcut log event (the SDK is not served): what the event carries.
 */
public interface ClearcutEvent {
    Object payload();
}
