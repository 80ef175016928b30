package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Build

/**
 * Recognizes that an app is running in a Robolectric test.
 */
public sealed class RoboTestDetector {

    public companion object {
        @JvmField
        val robolectricInfo: RoboTestInfo? =
            if (Build.FINGERPRINT.lowercase() == "robolectric") {
                RoboTestInfo()
            } else {
                null
            }
    }
}
