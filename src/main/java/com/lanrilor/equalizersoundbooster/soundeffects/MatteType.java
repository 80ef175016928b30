/*
 * Four constants declared in this order, so their ordinals run from 0 to 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How a layer is matted by the layer that follows it.
 */
public enum MatteType {
    ADD,
    INVERT,
    LUMA,
    LUMA_INVERTED
}
