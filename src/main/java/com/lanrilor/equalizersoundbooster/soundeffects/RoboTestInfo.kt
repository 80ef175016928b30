package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Present (RoboTestDetector.robolectricInfo) only when the app runs in a Robolectric test.
 */
class RoboTestInfo
