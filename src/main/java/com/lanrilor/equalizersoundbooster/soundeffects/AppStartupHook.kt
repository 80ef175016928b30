package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config
import kotlinx.coroutines.flow.MutableStateFlow

object AppStartupHook : SettingsBase() {

    private val contentManager: Any by lazy(LazyServiceFactory(22))

    /**
     * The template-2 config the app sets up; null until then.
     */
    @JvmField
    val config = MutableStateFlow<VslTemplate2Config?>(null)

    fun getConfig(): VslTemplate2Config = contentManager as VslTemplate2Config

    override fun dispatchEvent(context: Context, args: Bundle?) {
        if (AdConfigManager.getInstance().isDebug) {
            // Reading contentManager creates it on first use and throws ClassCastException unless
            // it is a VslTemplate2Config, and the superclass dispatch is skipped on this path.
            contentManager as VslTemplate2Config
        } else {
            super.dispatchEvent(context, args)
        }
    }
}
