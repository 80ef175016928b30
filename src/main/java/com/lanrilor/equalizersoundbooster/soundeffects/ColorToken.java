/*
 * Enum with a single colour role, Background, whose ordinal is 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Colour roles of the theme's tokens that shape defaults name.
 */
public enum ColorToken {
    Background
}
