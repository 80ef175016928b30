/*
 * Enum of three policy constants with no fields or methods.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum SkipPolicy {
    ALLOW,
    PREVENT_WHEN_EMPTY,
    PREVENT,
}
