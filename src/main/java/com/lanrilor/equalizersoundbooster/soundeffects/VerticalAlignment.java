package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A value handed to composable content as its content (ComposeLambda) and to a screen's slider (ScreenRenderer); no file reads members of it.
 */
public interface VerticalAlignment {
}
