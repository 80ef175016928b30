package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The label handed to composable content (ComposeLambda); no file reads members of it.
 */
public interface LabelSlot {
}
