package com.lanrilor.equalizersoundbooster.soundeffects;

import android.app.Activity;

/**
 * Stand-in for Unity's SCAR full-screen ad (the Unity Ads SDK is not served): an ad shown over an
 * activity.
 */
public interface FullScreenAd {
    void show(Activity activity);
}
