package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base of the holders of a web resource error.
 */
public abstract class WebErrorBase {
}
