package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The content padding handed to composable content (ComposeLambda); no file reads members of it.
 */
public interface PaddingSpec {
}
