/*
 * Declares nothing of its own; it only makes implementers AccessibilityActionType instances.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ContinuationMarker extends AccessibilityActionType {
}
