/*
 * Holds app startup state: a flow carrying the splash-built ad config, a lazily built config
 * returned by getConfig, and two flags. initApplication wires analytics, a private preferences
 * file and a JSON parser into the preload settings, and the application into the defaults holder;
 * dispatchEvent logs ad ids in debug, marks onboarding shown, clears the lifecycle callback, then
 * delegates to the base.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.flow.MutableStateFlow

object AppInitializer : SettingsBase() {
    private val lazyConfig = lazy(ConfigProvider(2))
    var initialized = false

    /**
     * Set once the splash has shown.
     */
    var splashShown = false

    /**
     * The config the splash built; null until then.
     */
    @JvmField
    val config = MutableStateFlow<RemoteAdConfig?>(null)

    /**
     * Publishes the config to collectors of the flow and sets initialized; getConfig does not read
     * this value.
     */
    fun setConfig(config: RemoteAdConfig) {
        this.config.value = config
        initialized = true
    }

    /**
     * Computed once on first access and cached; the cast throws if the provider yields another
     * type.
     */
    fun getConfig(): RemoteAdConfig = lazyConfig.value as RemoteAdConfig

    fun initApplication(application: MyApplication) {
        // Only the first call creates the analytics instance; later calls keep it.
        if (AnalyticsHelper.firebaseAnalytics == null) {
            AnalyticsHelper.firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        }
        AdAnalytics.getInstance().reloadOnShow = false
        val settings = AppContextHolder.preloadVariant.getInstance()
        val preferences = application.getSharedPreferences(
            "vsl_template4_prefs",
            Context.MODE_PRIVATE
        )
        settings.state = preferences
        settings.owner = JsonParser()
        val moduleBase = DefaultsHolder.DEFAULT
        moduleBase.application = application
    }

    override fun dispatchEvent(context: Context, event: Bundle?) {
        if (AdConfigManager.getInstance().isDebug) {
            logError("Banner splash: ${getConfig().splashConfig.banner}")
            logError("Inter splash: ${getConfig().splashConfig.interstitialAd}")
            logError("Native splash: ${getConfig().splashConfig.nativeAdConfig.nativeAdIds}")
            logError("Native splash full screen: ${getConfig().splashConfig.nativeAdFullScreenConfig.nativeAdIds}")
            logError("LFO1: ${getConfig().languageConfig.native1.nativeAdIds}")
            logError("LFO2: ${getConfig().languageConfig.native2.nativeAdIds}")
            // Debug only: assumes at least four onboarding entries, otherwise indexing throws
            // before onboarding is marked shown.
            logError("OB1: ${getConfig().onboardingConfig.listOnboarding[0].nativeAdData.nativeAdIds}")
            logError("OB2: ${getConfig().onboardingConfig.listOnboarding[1].nativeAdData.nativeAdIds}")
            logError("OB3: ${getConfig().onboardingConfig.listOnboarding[2].nativeAdData.nativeAdIds}")
            logError("OB4: ${getConfig().onboardingConfig.listOnboarding[3].nativeAdData.nativeAdIds}")
        }
        AppContextHolder.preloadVariant.getInstance().markOnboardingShown()
        ActivityLifecycleHolder.callback = null
        super.dispatchEvent(context, event)
    }
}
