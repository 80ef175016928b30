/*
 * A plain mutable holder whose defaults are an empty key, debug mode off, an empty item list, no
 * application or mediation settings, and ads turned off.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application

/**
 * The app-side ad settings MyApplication fills and hands to AdConfigManager.init: the licence key,
 * debug mode, test items, the application, mediation settings and the ads switch.
 */
class AppAdConfig {
    var key: String = ""
    var debugMode: Boolean = false
    var items: MutableList<String> = ArrayList()
    var application: Application? = null
    var mediationConfig: MediationConfig? = null
    var enabled: Boolean = false
}
