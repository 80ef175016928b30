/*
 * Two float getters, one for each axis, and no setters.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Gives the scale of each axis.
 */
public interface ScaleProvider {
    float getScaleX();

    float getScaleY();
}
