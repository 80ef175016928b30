/*
 * Runs the splash startup sequence for LauncherActivity as one suspending pass. It waits on the
 * activity's deferred jobs, copies remote config values into two local holders, and registers
 * paywall products with PurchaseManager before starting a BillingClient connection. It then
 * installs a fixed RemoteAdConfig in AppInitializer and persists its system config as JSON. Next
 * it starts preloading ads for either the Lfo screen or onboarding, and finally waits for the
 * app-open result before handing control back through launchSplashFlow. Order matters: config is
 * copied only after preloadJob completes, and the preload checks read the holder written earlier
 * in this same pass.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Must run inside a coroutine, and the activity's deferreds and jobs must already exist. It
 * suspends in a fixed order: interstitialDeferred, then preloadJob, and at the end adDeferred and
 * then appOpenDeferred. If any await or any step throws, nothing after it runs, including
 * launchSplashFlow.
 */
internal suspend fun splashInitCoroutine(activity: LauncherActivity) {
    // The result is discarded; only completion of the interstitial job gates the rest of the
    // sequence.
    activity.interstitialDeferred.await()
    // appOpenDeferred is started here only when these two AdTiming constants compare equal.
    // Otherwise the first call made here on appOpenDeferred is the await near the end of this
    // function.
    if (AdTiming.ALTERNATE == AdTiming.SAME_TIME) {
        activity.appOpenDeferred.start()
    }
    val firebaseConfigDeferred = activity.preloadJob

    // Values are read from RemoteConfigInstance below only after this job has completed.
    firebaseConfigDeferred.await()

    // Copy the fetched remote config values into local preferences
    val remoteConfig = RemoteConfigInstance.getInstance()
    // Each call pairs the same remoteConfig with one key object. The preload branch below queries
    // this same DefaultsHolder.DEFAULT with several of these keys (ShowLfo1NativeFlag,
    // FlagPreloadOb1, OnboardingNativeFlag2, ObFullScreenFeatureFlag), so keep these calls ahead
    // of it.
    val prefs = DefaultsHolder.DEFAULT
    prefs.savePreference(remoteConfig, LanguageDupFlag.instance)
    prefs.savePreference(remoteConfig, EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)
    prefs.savePreference(remoteConfig, EnableOnb5ScreenFlag.ENABLE_ONB5_SCREEN)
    prefs.savePreference(remoteConfig, SplPreset.INSTANCE)
    prefs.savePreference(remoteConfig, FlagKeys.LAUNCHER_AD_UNIT)
    prefs.savePreference(remoteConfig, LanguageActionKey.KEY)
    prefs.savePreference(remoteConfig, LanguageSkipFlag.INSTANCE)
    prefs.savePreference(remoteConfig, LayoutNativeAdsLanguage2Flag.INSTANCE)
    prefs.savePreference(remoteConfig, LayoutNativeAdsOnb1Flag.FLAG)
    prefs.savePreference(remoteConfig, LayoutNativeAdsOnb2Flag.LAYOUT_NATIVE_ADS_ONB2)
    prefs.savePreference(remoteConfig, LayoutNativeAdsOnb4Flag.FLAG)
    prefs.savePreference(remoteConfig, NativeLfo2Flag.INSTANCE)
    prefs.savePreference(remoteConfig, FlagInterFallback.instance)
    prefs.savePreference(remoteConfig, Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2)
    prefs.savePreference(remoteConfig, LfoNativeHighAdPlacement.instance)
    prefs.savePreference(remoteConfig, ShowLfo2NativeFlag.SHOW_LFO2_NATIVE)
    prefs.savePreference(remoteConfig, NativeHighFlag.instance)
    prefs.savePreference(remoteConfig, SubscriptionPlanLifetime)
    prefs.savePreference(remoteConfig, SubscriptionPlanTrial)
    prefs.savePreference(remoteConfig, ShowLfo1NativeFlag.SHOW_LFO1_NATIVE)
    prefs.savePreference(remoteConfig, NativeOnboardingFlag.INSTANCE)
    prefs.savePreference(remoteConfig, ObContent4FloorFlag.INSTANCE)
    prefs.savePreference(remoteConfig, QesPreset.INSTANCE)
    prefs.savePreference(remoteConfig, Show201Lfo1NativeHigh2Flag.INSTANCE)
    prefs.savePreference(remoteConfig, Show202LfoNativeHighFlag.INSTANCE)
    prefs.savePreference(remoteConfig, Show206Qes2NativeFlag.FLAG)
    prefs.savePreference(remoteConfig, Show301Onb1NativeFlag.INSTANCE)
    prefs.savePreference(remoteConfig, Show301Onb1NativeHigh1Flag.SHOW_301_ONB1_N_NATIVE_HIGH1)
    prefs.savePreference(remoteConfig, Show301Onb1NativeHighFlag.INSTANCE)
    prefs.savePreference(remoteConfig, Show302Onb2NativeHighFlag.SHOW_302_ONB2_N_NATIVE_HIGH)
    prefs.savePreference(remoteConfig, Show304Onb4NativeFlag.INSTANCE)
    prefs.savePreference(remoteConfig, ShowQuestionScreenFlag.FLAG)
    prefs.savePreference(remoteConfig, ShowSplInterHighFlag.INSTANCE)
    prefs.savePreference(remoteConfig, SplNInterHighFlag.instance)
    prefs.savePreference(remoteConfig, SplOInterHighFlag.instance)
    prefs.savePreference(remoteConfig, SplashAdFlag.INSTANCE)
    prefs.savePreference(remoteConfig, SplashAdsEnabledFlag.INSTANCE)
    prefs.savePreference(remoteConfig, SubscriptionPlanYearly.INSTANCE)
    prefs.savePreference(remoteConfig, LanguageListConfig)
    prefs.savePreference(remoteConfig, OnboardingFlagTwo.ONBOARDING_NATIVE)
    prefs.savePreference(remoteConfig, FlagPreloadOb1.INSTANCE)
    prefs.savePreference(remoteConfig, ObFullScreenFeatureFlag.FLAG)
    prefs.savePreference(remoteConfig, OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG)
    prefs.savePreference(remoteConfig, FlagKey.INSTANCE)
    prefs.savePreference(remoteConfig, SplashNativeFlag.SPLASH_NATIVE)
    prefs.savePreference(remoteConfig, SplashInterstitialIdConfig.INSTANCE)
    prefs.savePreference(remoteConfig, AdFlags.FIRST_OPEN)
    prefs.savePreference(remoteConfig, AdFlags.SHOW_BANNER)
    prefs.savePreference(remoteConfig, AdFlags.MULTI_LIST)
    prefs.savePreference(remoteConfig, FlagLfoEnabled)

    // A second holder, RemoteConfigSource.DEFAULT, receives these four keys through
    // saveRemoteConfig. The instance is fetched again here instead of reusing remoteConfig.
    val remoteConfig2 = RemoteConfigInstance.getInstance()
    val remoteSource = RemoteConfigSource.DEFAULT
    remoteSource.saveRemoteConfig(remoteConfig2, PaywallDesignSystem.PAYWALL_DESIGN_SYSTEM)
    remoteSource.saveRemoteConfig(remoteConfig2, PaywallConfigKey)
    remoteSource.saveRemoteConfig(remoteConfig2, NoOpDispatcher.INSTANCE)
    remoteSource.saveRemoteConfig(remoteConfig2, AiLibraryConfig.DEFAULT)

    // Register the paywall products and connect the billing client
    if (activity.applicationContext != null) {
        val appState = PurchaseManager.getInstance()
        val context = activity.applicationContext
        // Collects ProductEntry(id, trialId, type) items. The type number is later passed to
        // PurchaseManager.isInAppType, which decides between inapp and subs.
        val visibleProducts = mutableListOf<ProductEntry>()

        if (context != null) {
            // If load returns null, every safe-call chain below short-circuits and no paywall
            // package is added.
            val vslPayWallConfig = PayWallStyle.load(context.applicationContext)

            // A tier is added only when its idPackage is non-null, and a missing trialId becomes
            // an empty string. The weekly, monthly, quarterly and yearly tiers get type 2, and
            // lifetime gets type 1. Example: if only yearly and lifetime have ids, the list holds
            // (yearlyId, trial or "", 2) followed by (lifetimeId, trial or "", 1).
            vslPayWallConfig?.packages?.weekly?.idPackage?.let {
                visibleProducts.add(ProductEntry(it, vslPayWallConfig.packages.weekly.trialId ?: "", 2))
            }
            vslPayWallConfig?.packages?.monthly?.idPackage?.let {
                visibleProducts.add(ProductEntry(it, vslPayWallConfig.packages.monthly.trialId ?: "", 2))
            }
            vslPayWallConfig?.packages?.quarterly?.idPackage?.let {
                visibleProducts.add(ProductEntry(it, vslPayWallConfig.packages.quarterly.trialId ?: "", 2))
            }
            vslPayWallConfig?.packages?.yearly?.idPackage?.let {
                visibleProducts.add(ProductEntry(it, vslPayWallConfig.packages.yearly.trialId ?: "", 2))
            }
            vslPayWallConfig?.packages?.lifetime?.idPackage?.let {
                visibleProducts.add(ProductEntry(it, vslPayWallConfig.packages.lifetime.trialId ?: "", 1))
            }
        }

        // When SharedSettings.enabled is true, one more entry with a fixed id and type 1 is
        // appended after the paywall packages.
        if (SharedSettings.enabled) {
            visibleProducts.add(ProductEntry("android.test.purchased", "", 1))
        }

        // PurchaseManager receives the full list first, then the same entries split by type. An
        // empty list still sets two empty product lists.
        appState.setAllProducts(visibleProducts)
        val inApp = mutableListOf<QueryProductDetailsParams.Product>()
        val subs = mutableListOf<QueryProductDetailsParams.Product>()
        // Each entry lands in exactly one of the two lists. The strings "inapp" and "subs" are the
        // values of BillingClient.ProductType.INAPP and SUBS.
        visibleProducts.forEach {
            if (PurchaseManager.isInAppType(it.type)) {
                inApp.add(
                    QueryProductDetailsParams.Product.newBuilder().apply {
                        setProductId(it.id)
                        setProductType("inapp")
                    }.build()
                )
            } else {
                subs.add(
                    QueryProductDetailsParams.Product.newBuilder().apply {
                        setProductId(it.id)
                        setProductType("subs")
                    }.build()
                )
            }
        }
        appState.setInAppProducts(inApp)
        appState.setSubsProducts(subs)

        // The purchases listener must already be set on PurchaseManager. A null listener throws
        // IllegalArgumentException, which propagates out of this function and stops the rest of
        // the splash sequence, including ad preloading and launchSplashFlow.
        val purchasesListener = appState.purchasesUpdatedListener
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        } else if (purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }

        // The client is built on the application context and wired to PurchaseManager's purchase
        // listener. It is stored before startConnection, so PurchaseManager already holds it when
        // the asynchronous connection callback arrives.
        val billingClient = BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()
        appState.setBillingClient(billingClient)
        billingClient.startConnection(appState.billingClientStateListener)
        // billingReady becomes true as soon as startConnection returns, not when the state
        // listener reports a successful connection.
        PurchaseManager.getInstance().billingReady = true
    }

    // Every NativeAdConfig pairs a list of ad unit ids with a main layoutId and an optional
    // layoutId2, which is null for the full-screen configs and some onboarding pages. The
    // onboarding list order is page 1 (with four layout segments), page 2, a full-screen ad page,
    // then page 4. The language list order here is the order of the LanguageItem entries.
    val config = RemoteAdConfig(
        splashConfig = AdUnitConfig(
            banner = listOf(
                "YOUR_AD_UNIT_ID_01",
                "YOUR_AD_UNIT_ID_02"
            ),
            nativeAdConfig = NativeAdConfig(
                nativeAdIds = listOf(
                    "YOUR_AD_UNIT_ID_03",
                    "YOUR_AD_UNIT_ID_04"
                ),
                layoutId = R.layout.custom_native_admob_medium,
                layoutId2 = R.layout.custom_native_admod_small
            ),
            interstitialAd = listOf(
                "YOUR_AD_UNIT_ID_05",
                "YOUR_AD_UNIT_ID_06",
                "YOUR_AD_UNIT_ID_07",
                "YOUR_AD_UNIT_ID_08",
                "YOUR_AD_UNIT_ID_09"
            ),
            nativeAdFullScreenConfig = NativeAdConfig(
                nativeAdIds = listOf(
                    "YOUR_AD_UNIT_ID_10",
                    "YOUR_AD_UNIT_ID_11",
                    "YOUR_AD_UNIT_ID_12"
                ),
                layoutId = R.layout.layout_onboarding_native_fullscreen,
                layoutId2 = null
            )
        ),
        languageConfig = LanguageAdConfig(
            native1 = NativeAdConfig(
                nativeAdIds = listOf(
                    "YOUR_AD_UNIT_ID_13",
                    "YOUR_AD_UNIT_ID_14",
                    "YOUR_AD_UNIT_ID_15",
                    "YOUR_AD_UNIT_ID_16"
                ),
                layoutId = R.layout.custom_native_admob_medium,
                layoutId2 = R.layout.custom_native_admod_small
            ),
            native2 = NativeAdConfig(
                nativeAdIds = listOf(
                    "YOUR_AD_UNIT_ID_17",
                    "YOUR_AD_UNIT_ID_18",
                    "YOUR_AD_UNIT_ID_19",
                    "YOUR_AD_UNIT_ID_20"
                ),
                layoutId = R.layout.custom_native_admob_medium,
                layoutId2 = R.layout.custom_native_admod_small
            ),
            languages = listOf(
                LanguageItem(languageCode = "fr"),
                LanguageItem(languageCode = "en-US"),
                LanguageItem(languageCode = "hi"),
                LanguageItem(languageCode = "es"),
                LanguageItem(languageCode = "zh"),
                LanguageItem(languageCode = "pt"),
                LanguageItem(languageCode = "ru"),
                LanguageItem(languageCode = "in"),
                LanguageItem(languageCode = "fil"),
                LanguageItem(languageCode = "bn"),
                LanguageItem(languageCode = "pt-BR"),
                LanguageItem(languageCode = "af"),
                LanguageItem(languageCode = "de"),
                LanguageItem(languageCode = "fr-CA"),
                LanguageItem(languageCode = "en-GB"),
                LanguageItem(languageCode = "ko"),
                LanguageItem(languageCode = "nl")
            )
        ),
        onboardingConfig = OnboardingConfigList(
            listOnboarding = listOf(
                AdPageItem(
                    layoutId = R.layout.fragment_onboarding_1,
                    layoutSegments = listOf(
                        R.layout.fragment_onboarding_1_segment_1,
                        R.layout.fragment_onboarding_1_segment_2,
                        R.layout.fragment_onboarding_1_segment_3,
                        R.layout.fragment_onboarding_1_segment_4
                    ),
                    nativeAd = NativeAdConfig(
                        nativeAdIds = listOf(
                            "YOUR_AD_UNIT_ID_21",
                            "YOUR_AD_UNIT_ID_22",
                            "YOUR_AD_UNIT_ID_23",
                            "YOUR_AD_UNIT_ID_24"
                        ),
                        layoutId = R.layout.custom_native_admob_medium,
                        layoutId2 = R.layout.custom_native_admod_small
                    )
                ),
                AdPageItem(
                    layoutId = R.layout.fragment_onboarding_2,
                    nativeAd = NativeAdConfig(
                        nativeAdIds = listOf(
                            "YOUR_AD_UNIT_ID_25",
                            "YOUR_AD_UNIT_ID_26"
                        ),
                        layoutId = R.layout.custom_native_admob_medium,
                        layoutId2 = null
                    )
                ),
                OnboardingAdFullScreen(
                    layoutId = R.layout.fragment_onboarding_ad_full_screen,
                    nativeAd = NativeAdConfig(
                        nativeAdIds = listOf(
                            "YOUR_AD_UNIT_ID_27",
                            "YOUR_AD_UNIT_ID_28",
                            "YOUR_AD_UNIT_ID_29",
                            "YOUR_AD_UNIT_ID_30"
                        ),
                        layoutId = R.layout.layout_onboarding_native_fullscreen,
                        layoutId2 = null
                    )
                ),
                AdPageItem(
                    layoutId = R.layout.fragment_onboarding_4,
                    nativeAd = NativeAdConfig(
                        nativeAdIds = listOf(
                            "YOUR_AD_UNIT_ID_31",
                            "YOUR_AD_UNIT_ID_32"
                        ),
                        layoutId = R.layout.custom_native_admob_medium,
                        layoutId2 = null
                    )
                )
            )
        )
    )

    // getConfig() is read immediately below, so this call must stay ahead of the JSON persistence.
    AppInitializer.setConfig(config)

    // Persist the system config as JSON
    val systemConfig = AppInitializer.getConfig().systemConfig
    val sharedPreferenceHelper = AppContextHolder.preloadVariant.getInstance()
    val systemPrefs = sharedPreferenceHelper.getPreferences()
    // If owner is null, json is null too. Under SharedPreferences semantics, putString with a null
    // value removes ARG_KEY_SYSTEM_CONFIG instead of storing text. apply() writes asynchronously,
    // so this call does not block the splash.
    val json = sharedPreferenceHelper.owner?.toJson(systemConfig)
    systemPrefs.edit().putString("ARG_KEY_SYSTEM_CONFIG", json).apply()

    // Preload the ads needed by the next screens
    val isInfinity = AppContextHolder.preloadVariant.getInstance().shouldShowLfoScreen()
    // shouldShowLfoScreen picks one of two mutually exclusive preload paths: Lfo-screen ads, or
    // onboarding ads.
    if (isInfinity) {
        val scope = activity.lifecycleScope
        // The language native task runs on Dispatchers.IO within lifecycleScope, so it is
        // cancelled when the activity's lifecycle is destroyed.
        scope.launch(Dispatchers.IO, block = PreloadLanguageNativeTask(activity, null))

        val default2 = DefaultsHolder.DEFAULT
        // Both the stored flag and isSplashPreloadEnabled must be true. loadNativeAd is called
        // directly on the current coroutine's thread, not launched on IO.
        if (default2.isEnabled(ShowLfo1NativeFlag.SHOW_LFO1_NATIVE) && default2.isSplashPreloadEnabled) {
            PreloadManager.getInstance().loadNativeAd(
                activity,
                VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_LFO1_2FLOOR")
            )
        }

        if (default2.isEnabled(FlagPreloadOb1.INSTANCE) && default2.isNativeOb1Enabled) {
            PreloadManager.getInstance().loadNativeAd(
                activity,
                VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
            )
        }
    } else {
        // This is checked only when the Lfo screen is skipped. When both checks are false, no ad
        // is preloaded.
        val isOnboardingPending = AppContextHolder.preloadVariant.getInstance().shouldShowOnboarding()
        if (isOnboardingPending) {
            val default3 = DefaultsHolder.DEFAULT
            // FlagPreloadOb1 must be on, and at least one of the four Ob natives must be enabled.
            // For example, isNativeOb4Enabled alone is enough to launch preloadCoroutine on IO.
            if (default3.isEnabled(FlagPreloadOb1.INSTANCE) &&
                (default3.isNativeOb1Enabled || default3.isNativeOb3Enabled ||
                        default3.isNativeOb4Enabled || default3.isNativeOb5Enabled)
            ) {
                val scope2 = activity.lifecycleScope
                scope2.launch(Dispatchers.IO) { activity.preloadCoroutine() }
            }

            if (default3.isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG) &&
                (default3.isFullScreenOb1Enabled || default3.isFullScreenOb2Enabled ||
                        default3.isFullScreenOb3Enabled || default3.isFullScreenOb4Enabled)
            ) {
                // With ObFullScreenFeatureFlag on, only the Ob1 full-screen native is loaded. If
                // only Ob2 to Ob4 full-screen flags are on, this branch loads nothing. With the
                // flag off, preloadAd runs on IO instead.
                if (default3.isEnabled(ObFullScreenFeatureFlag.FLAG)) {
                    if (default3.isFullScreenOb1Enabled) {
                        PreloadManager.getInstance().loadNativeAd(
                            activity,
                            VslTemplate4Object.getNativeConfig("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                        )
                    }
                } else {
                    val scope3 = activity.lifecycleScope
                    scope3.launch(Dispatchers.IO) { preloadAd(activity) }
                }
            }
        }
    }

    // adDeferred must finish before the app-open result is read. The app-open result is then
    // stored on the activity for launchSplashFlow to use.
    activity.adDeferred.await()
    activity.adResult = activity.appOpenDeferred.await()

    // Both outcomes set adShownFlag and call launchSplashFlow. A null result only skips the log
    // line below.
    if (activity.adResult == null) {
        activity.adShownFlag.set(true)
        activity.launchSplashFlow()
        return
    }

    AppInitializer.logError("Inter splash loaded")
    activity.adShownFlag.set(true)
    activity.launchSplashFlow()
}
