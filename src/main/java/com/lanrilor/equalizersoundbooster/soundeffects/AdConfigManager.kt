package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application

/**
 * The ads' debug switches: with isDebug set the ad callbacks log what they do, and with
 * showDebugToast set a shown ad names its ad unit in a toast.
 */
class AdConfigManager private constructor() {
    var isDebug = false
    var showDebugToast = false
    var config: AppAdConfig? = null
    var started = false

    /**
     * Takes the app's ad settings; its debug mode turns on the ad callbacks' logging.
     */
    fun init(application: Application, config: AppAdConfig) {
        config.application = application
        this.config = config
        isDebug = config.debugMode
    }

    /**
     * Marks the ads started once the settings are in; before init it does nothing.
     */
    fun start() {
        if (config != null) started = true
    }

    companion object {
        private val instance = AdConfigManager()

        @JvmStatic
        fun getInstance(): AdConfigManager = instance
    }
}
