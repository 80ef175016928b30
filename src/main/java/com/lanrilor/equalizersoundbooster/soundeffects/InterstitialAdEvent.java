/*
 * Five interstitial events, from loading through leaving the app.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * The interstitial events InterstitialEventDispatcher forwards, in the order it switches on.
 */
public enum InterstitialAdEvent {
    LOADED,
    OPENED,
    CLICKED,
    CLOSED,
    LEFT_APPLICATION
}
