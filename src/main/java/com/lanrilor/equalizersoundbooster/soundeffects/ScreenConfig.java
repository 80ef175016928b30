package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The configuration a screen's slider is handed (ScreenRenderer); no file reads members of it.
 */
public interface ScreenConfig {
}
