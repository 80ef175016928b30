package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The measurement partner an ad session is opened for.
 */
public final class AdPartner {
}
