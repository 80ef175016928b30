package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle

object AppStartupHook : SettingsBase() {

    private val contentManager: ContentManager by LazyFactory.create(LazyServiceFactory(22))

    override fun dispatchEvent(context: Context, args: Bundle?) {
        if (FlagConfig.instance().isEnabled) {
            // Reading contentManager creates it on first use and throws ClassCastException unless
            // it is a LookupHelper, and the superclass dispatch is skipped on this path.
            contentManager as LookupHelper
        } else {
            super.dispatchEvent(context, args)
        }
    }
}
