/*
 * Three stroke join styles: pointed, rounded and cut off.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How a stroke joins two segments, as an animation file names it.
 */
public enum JoinStyle {
    MITER,
    ROUND,
    BEVEL
}
