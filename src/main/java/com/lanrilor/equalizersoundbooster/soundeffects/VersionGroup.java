/*
 * Four constants, compared by identity; their ordinal follows declaration order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Version groups that a feature is switched by (FeatureSwitchMap).
 */
public enum VersionGroup {
    NONE,
    V1,
    V2_V4,
    V5_V7
}
