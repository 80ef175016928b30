package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Has no members.
 */
public final class EffectsUtils {
}
