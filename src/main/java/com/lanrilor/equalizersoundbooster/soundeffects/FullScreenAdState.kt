/*
 * Three read-only checks with no state of their own. Each call reads the remote flags or the
 * preload manager afresh, so the results can change between calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The onboarding full-screen native ad's preload as the template-4 onboarding pages see it: it is
 * wanted when any of its four remote flags is on, and it is loading or loaded while the preload
 * manager runs a load or holds an ad under one of its four keys.
 */
object FullScreenAdState {

    /**
     * An ad loading or held under any one of these keys counts for the whole onboarding ad.
     */
    private val preloadKeys = listOf(
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE",
    )

    fun isPreloadRequired(): Boolean {
        val flags = DefaultsHolder.DEFAULT
        // Stops at the first enabled flag.
        return flags.isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG) ||
            flags.isEnabled(SubscriptionPlanYearly.INSTANCE) ||
            flags.isEnabled(SubscriptionPlanLifetime) ||
            flags.isEnabled(SubscriptionPlanTrial)
    }

    /**
     * A key with no queue, or with no running counter, counts as zero, which means not loading.
     */
    fun isLoading(): Boolean =
        preloadKeys.any { (PreloadManager.getInstance().queues[it]?.running?.value ?: 0) > 0 }

    fun isLoaded(): Boolean = preloadKeys.any { PreloadManager.getInstance().isPreloaded(it) }
}
