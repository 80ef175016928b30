package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle

object OnboardingNavigator : SettingsBase() {
    private val guardLazy = LazyFactory.create(LazyServiceFactory(27))

    /**
     * When debug config is enabled this always throws, so super.dispatchEvent is never reached.
     */
    override fun dispatchEvent(context: Context, bundle: Bundle?) {
        if (DebugConfig.config.enabled) {
            guardLazy.value.let { _ ->
                throw ClassCastException()
            }
        }
        super.dispatchEvent(context, bundle)
    }
}
