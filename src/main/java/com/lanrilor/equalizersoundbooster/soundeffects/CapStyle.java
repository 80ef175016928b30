/*
 * Stroke cap styles in declaration order, so the ordinals are BUTT 0, ROUND 1 and UNKNOWN 2.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How a stroke ends, as an animation file names it; UNKNOWN for a value the file doesn't define.
 */
public enum CapStyle {
    BUTT,
    ROUND,
    UNKNOWN
}
