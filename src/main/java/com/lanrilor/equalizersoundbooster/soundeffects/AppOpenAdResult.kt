package com.lanrilor.equalizersoundbooster.soundeffects

// The app open result is never set, so all instances are equal.
class AppOpenAdResult : AdFullScreenResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is AppOpenAdResult
    }

    // Hashing is not supported for this result.
    override fun hashCode(): Int = throw NullPointerException()

    override fun toString(): String = "AppOpenAd(appOpenResult=null)"
}
