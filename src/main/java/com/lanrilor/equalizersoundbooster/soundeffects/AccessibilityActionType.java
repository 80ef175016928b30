package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Base type of ContinuationMarker.
 */
public interface AccessibilityActionType {
}
