package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * A second modifier value handed to composable content (ComposeLambda); no file reads members of it.
 */
public interface ModifierChain {
}
