/*
 * One shared instance, created with the companion object. application stays null until register
 * runs, so anything that reads it must handle null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Application

/**
 * Keeps the application that MyApplication registers at start; registering again keeps the first.
 */
class PolicyManager private constructor() {
    var application: Application? = null
        private set

    fun register(application: Application) {
        if (this.application == null) this.application = application
    }

    companion object {
        @JvmStatic
        val instance = PolicyManager()
    }
}
