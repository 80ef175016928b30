package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base type of the ad activity callbacks (AbstractCallbackBaseA/B).
 */
public interface AdActivityHolder {
}
