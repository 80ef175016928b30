package com.lanrilor.equalizersoundbooster.soundeffects

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity

/**
 * Runs the launcher's startup sequence in a fixed order: wait for the interstitial, wait for the
 * remote-config preload, copy config into preferences, register billing, install the ad config,
 * preload follow-up ads, then wait for the app-open result and continue the splash flow.
 */
internal suspend fun splashInitCoroutine(activity: LauncherActivity) {
    val startTime = System.currentTimeMillis()
    // The interstitial deferred must finish before anything else here; every later step, including
    // the app-open start below, waits behind it.
    activity.interstitialDeferred.await()
    // Compares two fixed constants, so whether the app-open deferred is started here is decided
    // when the code is built, not at runtime.
    if (AdTiming.ALTERNATE == AdTiming.SAME_TIME) {
        activity.appOpenDeferred.start()
    }
    val firebaseConfigDeferred = activity.preloadJob

    // Remote config must be fetched before the copy below, or each savePreference would read
    // values that were not fetched yet.
    firebaseConfigDeferred.await()

    // Copy the fetched remote config values into local preferences
    val remoteConfig = RemoteConfigInstance.getInstance()
    // Every flag is read from the same fetched instance; the preload checks further down read
    // these stored values, so a flag dropped from this list is never refreshed from remote config.
    val prefs = DEFAULT
    prefs.savePreference(remoteConfig, Flag01)
    prefs.savePreference(remoteConfig, Flag02)
    prefs.savePreference(remoteConfig, Flag03)
    prefs.savePreference(remoteConfig, SplPreset)
    prefs.savePreference(remoteConfig, Flag04)
    prefs.savePreference(remoteConfig, Flag05)
    prefs.savePreference(remoteConfig, FlagAdFallback)
    prefs.savePreference(remoteConfig, Flag06)
    prefs.savePreference(remoteConfig, Flag07)
    prefs.savePreference(remoteConfig, Flag08)
    prefs.savePreference(remoteConfig, FlagInterNoPremium)
    prefs.savePreference(remoteConfig, Flag09)
    prefs.savePreference(remoteConfig, FlagInterFallback)
    prefs.savePreference(remoteConfig, Template4PrefKeys)
    prefs.savePreference(remoteConfig, Flag10)
    prefs.savePreference(remoteConfig, Flag11)
    prefs.savePreference(remoteConfig, Flag12)
    prefs.savePreference(remoteConfig, Flag13)
    prefs.savePreference(remoteConfig, Flag14)
    prefs.savePreference(remoteConfig, FlagLfoPreload)
    prefs.savePreference(remoteConfig, Flag15)
    prefs.savePreference(remoteConfig, Flag16)
    prefs.savePreference(remoteConfig, Flag17)
    prefs.savePreference(remoteConfig, Flag18)
    prefs.savePreference(remoteConfig, Flag19)
    prefs.savePreference(remoteConfig, Flag20)
    prefs.savePreference(remoteConfig, Flag21)
    prefs.savePreference(remoteConfig, Flag22)
    prefs.savePreference(remoteConfig, Flag23)
    prefs.savePreference(remoteConfig, Flag24)
    prefs.savePreference(remoteConfig, Flag25)
    prefs.savePreference(remoteConfig, Flag26)
    prefs.savePreference(remoteConfig, Flag27)
    prefs.savePreference(remoteConfig, Flag28)
    prefs.savePreference(remoteConfig, Flag29)
    prefs.savePreference(remoteConfig, Flag30)
    prefs.savePreference(remoteConfig, Flag31)
    prefs.savePreference(remoteConfig, Flag32)
    prefs.savePreference(remoteConfig, Flag33)
    prefs.savePreference(remoteConfig, Flag34)
    prefs.savePreference(remoteConfig, FlagPreloadOb1)
    prefs.savePreference(remoteConfig, ObFullScreenFeatureFlag)
    prefs.savePreference(remoteConfig, FullScreenFeatureFlag)
    prefs.savePreference(remoteConfig, FlagKey)
    prefs.savePreference(remoteConfig, FlagNoOnboarding)
    prefs.savePreference(remoteConfig, FlagFirstOpenEnabled)
    prefs.savePreference(remoteConfig, Flag35)
    prefs.savePreference(remoteConfig, SplashInterstitialIdConfig)
    prefs.savePreference(remoteConfig, Flag36)
    prefs.savePreference(remoteConfig, Flag37)
    prefs.savePreference(remoteConfig, Flag38)
    prefs.savePreference(remoteConfig, Flag39)
    prefs.savePreference(remoteConfig, FlagLfoOne)
    prefs.savePreference(remoteConfig, FlagLfoTwo)
    prefs.savePreference(remoteConfig, Flag40)
    prefs.savePreference(remoteConfig, Flag41)
    prefs.savePreference(remoteConfig, Flag42)
    prefs.savePreference(remoteConfig, FlagLfoEnabled)
    prefs.savePreference(remoteConfig, Flag43)
    prefs.savePreference(remoteConfig, Flag44)
    prefs.savePreference(remoteConfig, Flag45)

    // A second group of values is stored through RemoteConfigSource rather than through the
    // preference copy above.
    val remoteConfig2 = RemoteConfigInstance.getInstance()
    val remoteSource = RemoteConfigSource.DEFAULT
    remoteSource.saveRemoteConfig(remoteConfig2, PaywallDesignSystem.PAYWALL_DESIGN_SYSTEM)
    remoteSource.saveRemoteConfig(remoteConfig2, ConfigKey)
    remoteSource.saveRemoteConfig(remoteConfig2, Flag46)
    remoteSource.saveRemoteConfig(remoteConfig2, AiLibraryConfig.DEFAULT)
    remoteSource.saveRemoteConfig(remoteConfig2, Flag47)

    // Register the paywall products and connect the billing client
    if (ActivityScope.appContext != null) {
        val appState = PurchaseManager.getInstance()
        val context = ActivityScope.appContext
        // The order of entries here is the order passed to setAllProducts: weekly, monthly,
        // quarterly, yearly, lifetime, then the test product.
        val visibleProducts = mutableListOf<ProductEntry>()

        if (context != null) {
            val vslPayWallConfig = PayWallStyle.load(context.applicationContext)

            // A tier is added only when its idPackage is non-null; a missing trialId becomes an
            // empty string. Every tier is tagged with type 2 except lifetime, which is tagged with
            // type 1.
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

        // When SharedSettings.enabled is set, the reserved test product "android.test.purchased"
        // is added with type 1.
        if (SharedSettings.enabled) {
            visibleProducts.add(ProductEntry("android.test.purchased", "", 1))
        }

        // If no config loads and the test product is off, all three product lists are set empty,
        // but billing still connects.
        appState.setAllProducts(visibleProducts)
        val inApp = mutableListOf<QueryProductDetailsParams.Product>()
        val subs = mutableListOf<QueryProductDetailsParams.Product>()
        // isInAppType decides the split: matching entries become "inapp" queries and all others
        // become "subs".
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

        val purchasesListener = appState.purchasesUpdatedListener
        // context was already checked as non-null on entering this block; the listener check is
        // the one that can throw. When it throws, the exception leaves this coroutine before
        // billing connects and before the ad config is set.
        if (context == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        } else if (purchasesListener == null) {
            throw IllegalArgumentException("Please provide a valid listener for purchases updates.")
        }

        // The client is stored on appState before startConnection, so the state listener can find
        // it once the connection result arrives.
        val billingClient = BillingClient.newBuilder(context).setListener(purchasesListener).enablePendingPurchases().build()
        appState.setBillingClient(billingClient)
        billingClient.startConnection(appState.billingClientStateListener)
        // billingReady is set as soon as the connection starts; it does not wait for the
        // connection result.
        PurchaseManager.getInstance().billingReady = true
    }

    // The order of lists matters: each adUnitId list is passed in the order written, and the
    // onboarding pages are listed in display order.
    val config = RemoteAdConfig(
        adUnitConfig = AdUnitConfig(
            interstitialAdId = listOf(
                "YOUR_AD_UNIT_ID_01",
                "YOUR_AD_UNIT_ID_02"
            ),
            nativeOb1Config = NativeAdConfig(
                adUnitId = listOf(
                    "YOUR_AD_UNIT_ID_03",
                    "YOUR_AD_UNIT_ID_04"
                ),
                layoutResId = R.layout.custom_native_admob_medium,
                layoutResId2 = R.layout.custom_native_admod_small
            ),
            interstitialAdId2 = listOf(
                "YOUR_AD_UNIT_ID_05",
                "YOUR_AD_UNIT_ID_06",
                "YOUR_AD_UNIT_ID_07",
                "YOUR_AD_UNIT_ID_08",
                "YOUR_AD_UNIT_ID_09"
            ),
            nativeFullOnboardingConfig = NativeAdConfig(
                adUnitId = listOf(
                    "YOUR_AD_UNIT_ID_10",
                    "YOUR_AD_UNIT_ID_11",
                    "YOUR_AD_UNIT_ID_12"
                ),
                layoutResId = R.layout.layout_onboarding_native_fullscreen,
                layoutResId2 = null
            )
        ),
        languageAdConfig = LanguageAdConfig(
            nativeConfig = NativeAdConfig(
                adUnitId = listOf(
                    "YOUR_AD_UNIT_ID_13",
                    "YOUR_AD_UNIT_ID_14",
                    "YOUR_AD_UNIT_ID_15",
                    "YOUR_AD_UNIT_ID_16"
                ),
                layoutResId = R.layout.custom_native_admob_medium,
                layoutResId2 = R.layout.custom_native_admod_small
            ),
            preloadNativeConfig = NativeAdConfig(
                adUnitId = listOf(
                    "YOUR_AD_UNIT_ID_17",
                    "YOUR_AD_UNIT_ID_18",
                    "YOUR_AD_UNIT_ID_19",
                    "YOUR_AD_UNIT_ID_20"
                ),
                layoutResId = R.layout.custom_native_admob_medium,
                layoutResId2 = R.layout.custom_native_admod_small
            ),
            languageList = listOf(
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
        onboardingConfigList = OnboardingConfigList(
            onboardingItemList = listOf(
                AdPageItem(
                    layoutRes = R.layout.fragment_onboarding_1,
                    page1Segments = listOf(
                        R.layout.fragment_onboarding_1_segment_1,
                        R.layout.fragment_onboarding_1_segment_2,
                        R.layout.fragment_onboarding_1_segment_3,
                        R.layout.fragment_onboarding_1_segment_4
                    ),
                    preloadNativeConfig = NativeAdConfig(
                        adUnitId = listOf(
                            "YOUR_AD_UNIT_ID_21",
                            "YOUR_AD_UNIT_ID_22",
                            "YOUR_AD_UNIT_ID_23",
                            "YOUR_AD_UNIT_ID_24"
                        ),
                        layoutResId = R.layout.custom_native_admob_medium,
                        layoutResId2 = R.layout.custom_native_admod_small
                    )
                ),
                AdPageItem(
                    layoutRes = R.layout.fragment_onboarding_2,
                    preloadNativeConfig = NativeAdConfig(
                        adUnitId = listOf(
                            "YOUR_AD_UNIT_ID_25",
                            "YOUR_AD_UNIT_ID_26"
                        ),
                        layoutResId = R.layout.custom_native_admob_medium,
                        layoutResId2 = null
                    )
                ),
                OnboardingAdFullScreen(
                    layoutRes = R.layout.fragment_onboarding_ad_full_screen,
                    preloadNativeConfig = NativeAdConfig(
                        adUnitId = listOf(
                            "YOUR_AD_UNIT_ID_27",
                            "YOUR_AD_UNIT_ID_28",
                            "YOUR_AD_UNIT_ID_29",
                            "YOUR_AD_UNIT_ID_30"
                        ),
                        layoutResId = R.layout.layout_onboarding_native_fullscreen,
                        layoutResId2 = null
                    )
                ),
                AdPageItem(
                    layoutRes = R.layout.fragment_onboarding_4,
                    preloadNativeConfig = NativeAdConfig(
                        adUnitId = listOf(
                            "YOUR_AD_UNIT_ID_31",
                            "YOUR_AD_UNIT_ID_32"
                        ),
                        layoutResId = R.layout.custom_native_admob_medium,
                        layoutResId2 = null
                    )
                )
            )
        )
    )

    // The config must be set before the systemConfig read below, because getConfig returns it.
    AppInitializer.INSTANCE.setConfig(config)

    // Persist the system config as JSON
    val systemConfig = AppInitializer.INSTANCE.getConfig().systemConfig
    val sharedPreferenceHelper = AppContextHolder.preload.getInstance()
    val prefs = sharedPreferenceHelper.preferences
    val json = sharedPreferenceHelper.gson.toJson(systemConfig)
    // apply() writes to disk in the background, so a crash right after this may lose the saved
    // JSON.
    prefs.edit().putString("ARG_KEY_SYSTEM_CONFIG", json).apply()

    // Preload the ads needed by the next screens
    val isInfinity = AppContextHolder.preload.getInstance().isInfinity
    // The two branches are exclusive: only one of the two preload paths runs on each launch.
    if (isInfinity) {
        val scope = ActivityScope.activityScope(activity)
        // The launched coroutine runs on the IO dispatcher within the activity's scope. Splash
        // does not wait for it.
        CoroutineLauncher.launch(scope, IoDispatcher.INSTANCE, null, NativeOb1PreloadCoroutine(activity, null), 2)

        val default2 = DEFAULT
        // A preload needs both the stored remote flag and the matching local switch; either one
        // being off skips it.
        if (default2.isFlagEnabled(FlagLfoPreload) && default2.isSplashPreloadEnabled) {
            AdLoaderHelper.loadAd(
                PreloadManager.getInstance(),
                activity,
                AdPlacement.getNativeAdCache()
            )
        }

        if (default2.isFlagEnabled(FlagPreloadOb1) && default2.isNativeOb1Enabled) {
            AdLoaderHelper.loadAd(
                PreloadManager.getInstance(),
                activity,
                FlagUtils.getAdIdsForKey("PRELOAD_KEY_NATIVE_OB1_2FLOOR")
            )
        }
    } else {
        val isOnboardingPending = AppContextHolder.preload.getInstance().isOnboardingPending
        if (isOnboardingPending) {
            val default3 = DEFAULT
            if (default3.isFlagEnabled(FlagPreloadOb1) &&
                (default3.isNativeOb1Enabled || default3.isNativeOb3Enabled ||
                        default3.isNativeOb4Enabled || default3.isNativeOb5Enabled)
            ) {
                val scope2 = ActivityScope.activityScope(activity)
                CoroutineLauncher.launch(scope2, IoDispatcher.INSTANCE, null, NativeOb2PreloadCoroutine(activity, null), 2)
            }

            // The gate lets the block run when any one of the four full-screen placements is
            // enabled, but the direct load below only covers placement one. The other placements
            // are reached only through the coroutine branch.
            if (default3.isFlagEnabled(FullScreenFeatureFlag) &&
                (default3.isFullScreenOb1Enabled || default3.isFullScreenOb2Enabled ||
                        default3.isFullScreenOb3Enabled || default3.isFullScreenOb4Enabled)
            ) {
                // When ObFullScreenFeatureFlag is on, the full-screen ad loads directly; when it
                // is off, PreloadAdCoroutine handles the preload instead.
                if (default3.isFlagEnabled(ObFullScreenFeatureFlag)) {
                    if (default3.isFullScreenOb1Enabled) {
                        AdLoaderHelper.loadAd(
                            PreloadManager.getInstance(),
                            activity,
                            FlagUtils.getFullScreenKey("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR")
                        )
                    }
                } else {
                    val scope3 = ActivityScope.activityScope(activity)
                    CoroutineLauncher.launch(scope3, IoDispatcher.INSTANCE, null, PreloadAdCoroutine(activity, null), 2)
                }
            }
        }
    }

    // Both deferreds are awaited here, after the preloads are started, so their ad requests
    // overlap with the startup wait.
    activity.adDeferred.await()
    activity.adResult = activity.appOpenDeferred.await()

    // A null app-open result still continues the splash flow. adShownFlag is set on both paths, so
    // the flow runs exactly once either way; only the log line differs.
    if (activity.adResult == null) {
        activity.adShownFlag.set(true)
        activity.launchSplashFlow()
        return
    }

    AppInitializer.INSTANCE.logError("Inter splash loaded")
    activity.adShownFlag.set(true)
    activity.launchSplashFlow()
}
