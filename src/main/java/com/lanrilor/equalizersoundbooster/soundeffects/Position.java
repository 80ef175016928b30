/*
 * Three constants in declared order, so ordinal() gives START 0, END 1, CENTER 2.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Placement of an item along a line (PositionSwitchMap).
 */
public enum Position {
    START,
    END,
    CENTER
}
