/*
 * A function object that returns one configuration object, chosen by the index given at
 * construction. Indexes 0 to 4 each map to their own source, and any other index yields Unit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate3.VslTemplate3Config

internal class ConfigProvider(private val index: Int) : () -> Any {

    override fun invoke(): Any {
        return when(index) {
             // Throws ClassCastException if the current value is not a VslTemplate3Config.
             0 -> OnboardingNavigator.config.value as VslTemplate3Config
             1 -> OnboardingComponent()
             2 -> AppInitializer.config.value as RemoteAdConfig
             3 -> AppInitializer.getConfig().languageConfig
             4 -> AppInitializer.getConfig().onboardingConfig
             else -> Unit
        }
    }

}
