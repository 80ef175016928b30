/*
 * Three rendering choices; each constant's ordinal follows its declaration order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How an animation is drawn: chosen automatically, by hardware or by software (RenderModeSwitchMap).
 */
public enum RenderMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE
}
