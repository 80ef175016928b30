/*
 * A callback that sets up the system bars again each time it is invoked, for whatever activity it
 * was given.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity

/**
 * Applies the first-open system bar settings to [activity] again; kind 6 is the onboarding
 * screen's. BillingDataHolder's pairs build it without an activity; then there are no bars to set.
 */
class ViewSystemUi(private val activity: Any?, private val kind: Int) : () -> Unit {
    constructor(kind: Int) : this(null, kind)

    override fun invoke() {
        (activity as? Activity)?.let { SystemBars.configure(it, false) }
    }
}
