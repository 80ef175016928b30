package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The shape handed to composable content (ComposeLambda); no file reads members of it.
 */
public interface ShapeSpec {
}
