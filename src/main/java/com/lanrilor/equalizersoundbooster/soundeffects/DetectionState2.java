/*
 * A single-constant enum, so UNKNOWN is its only possible non-null value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * State of a detection; UNKNOWN until one has run (StatusHolder).
 */
public enum DetectionState2 {
    UNKNOWN
}
