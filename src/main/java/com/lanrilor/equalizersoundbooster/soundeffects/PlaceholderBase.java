package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the placeholders (AbstractPlaceholder3).
 */
public abstract class PlaceholderBase {
}
