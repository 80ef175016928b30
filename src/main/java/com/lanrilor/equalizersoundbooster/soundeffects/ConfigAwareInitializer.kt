/*
 * Keeps the first-open config in a state flow that starts as null; getConfig reads its current
 * value and throws while it is still null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate1.VslFOConfig
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * First-open object of template 1: holds the config the app sets up and hands over when the flow
 * ends.
 */
object ConfigAwareInitializer : SettingsBase() {
    @JvmField
    val config = MutableStateFlow<VslFOConfig?>(null)

    fun getConfig(): VslFOConfig = config.value as VslFOConfig
}
