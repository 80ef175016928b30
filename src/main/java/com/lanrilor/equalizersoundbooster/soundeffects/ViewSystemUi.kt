package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity

/**
 * Applies the first-open system bar settings to [activity] again; kind 6 is the onboarding
 * screen's.
 */
class ViewSystemUi(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        SystemBars.configure(activity, false)
    }
}
