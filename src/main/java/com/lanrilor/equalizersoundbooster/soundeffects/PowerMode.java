/*
 * Two operating modes: a low-power one and a high-speed one.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum PowerMode {
    LOW_POWER,
    HIGH_SPEED
}
