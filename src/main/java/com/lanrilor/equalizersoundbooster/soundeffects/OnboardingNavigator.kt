package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle
import com.elrino.firstopen.vsltemplate3.VslTemplate3Config
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * A singleton SettingsBase that offers a template-3 config in two ways: an observable flow that
 * starts at null, and a value built lazily by LazyServiceFactory(27).
 */
object OnboardingNavigator : SettingsBase() {
    /**
     * lazy with only an initializer uses synchronized mode, so the factory runs at most once even
     * if several threads ask at the same time.
     */
    private val guardLazy = lazy(LazyServiceFactory(27))

    /**
     * The template-3 config the app sets up; null until then.
     */
    @JvmField
    val config = MutableStateFlow<VslTemplate3Config?>(null)

    /**
     * The first call builds the lazy value. It throws ClassCastException if the factory's result
     * is not a VslTemplate3Config.
     */
    fun getConfig(): VslTemplate3Config = guardLazy.value as VslTemplate3Config

    override fun dispatchEvent(context: Context, bundle: Bundle?) {
        if (AdConfigManager.getInstance().isDebug) {
            guardLazy.value.let { _ ->
                throw ClassCastException()
            }
        }
        super.dispatchEvent(context, bundle)
    }
}
