/*
 * Enumerates four ad event kinds: video controls, closing the ad, not visible, and other.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum AdEventType {
   VIDEO_CONTROLS,
   CLOSE_AD,
   NOT_VISIBLE,
   OTHER
}
