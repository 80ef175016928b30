package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Declaration order fixes each constant's ordinal().
 * Roles a view can take within a layout.
 */
public enum ViewLayer {
    PARENT_VIEW,
    OBSTRUCTION_VIEW,
    UNDERLYING_VIEW
}
