package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The screen state a screen's slider is handed (ScreenRenderer); no file reads members of it.
 */
public interface ScreenState {
}
