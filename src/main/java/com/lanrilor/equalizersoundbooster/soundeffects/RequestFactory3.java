package com.lanrilor.equalizersoundbooster.soundeffects;

public interface RequestFactory3 {
    /**
     * Builds a ShapeOutline for the given size, direction and density.
     */
    ShapeOutline create(long size, DirectionMode direction, ScreenDensity density);
}
