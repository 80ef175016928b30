/*
 * A single-constant enum, so NOT_DETECTED is its only possible non-null value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Outcome of a detection (DetectionSwitchMap).
 */
public enum DetectionStatus {
    NOT_DETECTED
}
