package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Lists both absolute sides (LEFT, RIGHT) and START and END.
 */
public enum Side {
    LEFT,
    RIGHT,
    START,
    END,
    TOP,
    BOTTOM
}
