package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Stand-in for Unity's SCAR ads error handler (the Unity Ads SDK is not served): where an ad's
 * failure is reported.
 */
public interface AdErrorCallback {
    void handleError(ScarAdError error);
}
