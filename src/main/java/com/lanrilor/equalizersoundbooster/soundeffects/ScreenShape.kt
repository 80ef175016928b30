/*
 * Lists five screen outlines the LED border can trace; the entries carry no data of their own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The screen outline the LED border follows: a plain rounded screen, a notch at the top (a water
 * drop or wider bangs), or a camera hole (an oval pill or a circle).
 */
enum class ScreenShape {
    FULL,
    WATER_DROP,
    BANGS,
    HOLE_OVAL,
    HOLE_CIRCLE
}
