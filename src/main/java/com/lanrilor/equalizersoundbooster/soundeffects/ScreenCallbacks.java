package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The callbacks a screen's slider is handed (ScreenRenderer); no file reads members of it.
 */
public interface ScreenCallbacks {
}
