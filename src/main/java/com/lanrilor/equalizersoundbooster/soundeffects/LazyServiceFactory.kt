/*
 * Function object that returns one first-open template config for its index when invoked; an index
 * it does not know returns Unit instead of failing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config

/**
 * Lazy config providers of the first-open templates 1 to 3, chosen by [index]: 20 gives the
 * template-1 onboarding pages, 22 the template-2 config, 27 the template-3 config and 29 its
 * onboarding pages, as their
 * first-open objects hold them. Reading one before it is set fails.
 */
class LazyServiceFactory(private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        // Each call reads the current value again; nothing is cached here.
        20 -> ConfigAwareInitializer.getConfig().onboardingConfig
        // The casts throw ClassCastException if the stored value has a different type.
        22 -> AppStartupHook.config.value as VslTemplate2Config
        27 -> OnboardingNavigator.config.value as VslTemplate3Config
        29 -> OnboardingNavigator.getConfig().onboardingConfig
        else -> Unit
    }
}
