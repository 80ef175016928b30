/*
 * The two gradient shapes: linear and radial.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum GradientType {
    LINEAR,
    RADIAL
}
