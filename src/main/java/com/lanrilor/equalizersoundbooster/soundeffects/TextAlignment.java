/*
 * Three cases only; there is no justify or locale-relative start or end option.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How a line of text is aligned in its box.
 */
public enum TextAlignment {
    LEFT_ALIGN,
    RIGHT_ALIGN,
    CENTER
}
