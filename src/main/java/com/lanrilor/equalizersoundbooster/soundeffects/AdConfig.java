package com.lanrilor.equalizersoundbooster.soundeffects;

public interface AdConfig {
    boolean isReady();
    boolean isEnabled();
}
