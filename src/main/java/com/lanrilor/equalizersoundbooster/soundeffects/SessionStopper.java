/*
 * Has a single stop method with no argument or result.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A part of the ad controller that is stopped when a new session starts.
 */
public interface SessionStopper {
    void stop();
}
