package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import com.elrino.firstopen.vsltemplate4.VslTemplate4Config

internal class ConfigProvider(private val index: Int) : () -> Any {

    override fun invoke(): Any {
        // Index 0 reads the template 3 initializer, while 2 to 4 read AppInitializer. Any other
        // index yields Unit rather than failing.
        return when(index) {
             0 -> Template3AppInitializer.config as VslTemplate3Config
             1 -> OnboardingComponent()
             2 -> AppInitializer.config as VslTemplate4Config
             3 -> AppInitializer.config.templateConfig
             4 -> AppInitializer.config.nativeConfig
             else -> Unit
        }
    }

}
