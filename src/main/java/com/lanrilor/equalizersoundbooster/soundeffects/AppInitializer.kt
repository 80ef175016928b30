package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

object AppInitializer : SettingsBase() {
    private val lazyConfig = LazyFactory.create(ConfigProvider(2))
    var initialized = false

    fun getConfig(): RemoteAdConfig = lazyConfig.value

    fun initApplication(application: MyApplication) {
        // Creates the analytics instance only once, so a second call keeps the existing one.
        if (AnalyticsHelper.firebase == null) {
            AnalyticsHelper.firebase = FirebaseAnalytics.getInstance(application)
        }
        AdAnalytics.instance().enabled = false
        val settings = AppContextHolder.settings
        val preferences = application.getSharedPreferences(
            "vsl_template4_prefs",
            Context.MODE_PRIVATE
        )
        // The settings read from the same preferences file, so the file name must stay unchanged
        // or saved values are lost.
        settings.state = preferences
        settings.owner = JsonParser()
        val moduleBase = DefaultsHolder.DEFAULT
        moduleBase.application = application
    }

    override fun dispatchEvent(context: Context, event: Bundle?) {
        // Reading the config here forces the lazy value to be created, which only happens when
        // debug config is enabled.
        if (DebugConfig.current().enabled) {
            logError("Banner splash: ${getConfig().splash.banner}")
            logError("Inter splash: ${getConfig().splash.inter}")
            logError("Native splash: ${getConfig().splash.native.id}")
            logError("Native splash full screen: ${getConfig().splash.nativeFullScreen.id}")
            logError("LFO1: ${getConfig().lfo.first.id}")
            logError("LFO2: ${getConfig().lfo.second.id}")
            // Indexes the onboarding pages 0 to 3, so this throws if fewer than four pages are
            // configured.
            logError("OB1: ${getConfig().onboarding.pages[0].remote().id}")
            logError("OB2: ${getConfig().onboarding.pages[1].remote().id}")
            logError("OB3: ${getConfig().onboarding.pages[2].remote().id}")
            logError("OB4: ${getConfig().onboarding.pages[3].remote().id}")
        }
        // The onboarding flag and the cleared activity holder are set before the base class
        // handles the event.
        AppContextHolder.settings.markOnboardingShown()
        ActivityLifecycleHolder.current = null
        super.dispatchEvent(context, event)
    }
}
