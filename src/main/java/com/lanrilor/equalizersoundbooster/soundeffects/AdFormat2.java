package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Shared base of several merged classes; holds constants they read.
 */
public class AdFormat2 {
    /**
     * The LED border's default gradient, the same four colours LedView starts with.
     */
    public static final int[] defaultColors = {0xFF7500FF, 0xFF3A38B7, 0xFF3973F2, 0xFF2A70E1};
}
