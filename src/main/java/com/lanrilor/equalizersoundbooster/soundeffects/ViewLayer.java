package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Declaration order fixes each constant's ordinal().
 */
public enum ViewLayer {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
