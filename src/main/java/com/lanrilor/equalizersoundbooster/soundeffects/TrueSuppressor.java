package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Loader of a mediated Unity banner; UnityInitListener builds the load options itself.
 */
public final class TrueSuppressor {
}
