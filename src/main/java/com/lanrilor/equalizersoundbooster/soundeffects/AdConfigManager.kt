package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The ads' debug switches: with isDebug set the ad callbacks log what they do, and with
 * showDebugToast set a shown ad names its ad unit in a toast.
 */
class AdConfigManager private constructor() {
    var isDebug = false
    var showDebugToast = false

    companion object {
        private val instance = AdConfigManager()

        @JvmStatic
        fun getInstance(): AdConfigManager = instance
    }
}
