package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Names two rotation senses; CounterClockwise has ordinal 0 and Clockwise 1.
 */
public enum RotationDirection {
    CounterClockwise,
    Clockwise
}
