/*
 * Four priority levels, declared in order from IGNORED to IMMINENT.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdPriority {
    IGNORED,
    SCHEDULED,
    DEFERRED,
    IMMINENT
}
