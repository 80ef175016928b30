package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A scale on the x and y axes, the type of the shared scale property key.
 */
public final class ScaleValue {
}
