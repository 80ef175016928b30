/*
 * Reads the template-4 first-open flags from this template's preferences, with each getter passing
 * one flag object to isEnabled; getStoredBoolean and isEnabled are the same lookup.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config of the template-4 first-open screens: the splash stores the fetched values in
 * this template's preferences, and a key not stored yet reads as the flag's default.
 */
open class RemoteFlags : PreferencesStore() {
    /**
     * Names the preferences file that both the splash's writes and these reads go through, so the
     * two must agree.
     */
    override fun getPreferenceName(): String = "vsl_template4_remote_first_open"

    fun getStoredBoolean(flag: BooleanConfig): Boolean = getBooleanPreference(flag)

    fun isEnabled(flag: BooleanConfig): Boolean = getBooleanPreference(flag)

    /**
     * Strings come from the same preferences file through getStringPreference.
     */
    fun getString(key: StringConfig): String = getStringPreference(key)

    /**
     * The language codes the template's language screen lists, refilled each time it opens.
     */
    val codes = ArrayList<String>()

    // Native ads of the first language screen: the three high floors and the all-price unit
    // that pairs with a floor.
    fun isLfo1Primary(): Boolean = isEnabled(NativeHighFlag.instance)
    fun isLfo1Secondary(): Boolean = isEnabled(LfoNativeHighAdPlacement.instance)
    fun isLfo1Tertiary(): Boolean = isEnabled(Show201Lfo1NativeHigh2Flag.INSTANCE)
    /**
     * isLfo1Paired reads a flag separate from the three floors, so the all-price unit can be on
     * while every floor is off.
     */
    fun isLfo1Paired(): Boolean = isEnabled(ShowLfo1NativeFlag.SHOW_LFO1_NATIVE)

    // The same for the second language screen.
    fun isLfo2Primary(): Boolean = isEnabled(Show202LfoNativeHighFlag.INSTANCE)
    fun isLfo2Secondary(): Boolean = isEnabled(NativeLfo2Flag.INSTANCE)
    fun isLfo2Tertiary(): Boolean = isEnabled(Show202Lfo2NativeHigh2Flag.SHOW_202_LFO2_N_NATIVE_HIGH2)
    fun isLfo2Paired(): Boolean = isEnabled(ShowLfo2NativeFlag.SHOW_LFO2_NATIVE)

    // The same for the first onboarding page.
    fun isFloorTwo(): Boolean = isEnabled(Show301Onb1NativeHighFlag.INSTANCE)
    fun isFloorThree(): Boolean = isEnabled(Show301Onb1NativeHigh1Flag.SHOW_301_ONB1_N_NATIVE_HIGH1)
    fun isFloorFour(): Boolean = isEnabled(OnboardingFlagTwo.ONBOARDING_NATIVE)
    fun isDoubleAdEnabled(): Boolean = isEnabled(Show301Onb1NativeFlag.INSTANCE)

    /**
     * The second onboarding page's native ad, at either floor.
     */
    val isForceShowEnabled: Boolean
        get() = isEnabled(NativeOnboardingFlag.INSTANCE) || isEnabled(Show302Onb2NativeHighFlag.SHOW_302_ONB2_N_NATIVE_HIGH)

    /**
     * The full-screen native ad after onboarding.
     */
    fun isFullScreenAdEnabled(): Boolean = isEnabled(OnboardingNativeFlag2.ONBOARDING_NATIVE_FLAG)

    /**
     * The fourth onboarding page's native ad.
     */
    fun isRemoteEnabled(): Boolean = isEnabled(Show304Onb4NativeFlag.INSTANCE)

    // The splash init's switches of what it preloads: the first language screen's high floor,
    // the onboarding screens 1, 3, 4 and 5, and the four floors of the full-screen onboarding ad.
    val isSplashPreloadEnabled: Boolean get() = isLfo1Primary()
    /**
     * This switch and the ones after it read their own flags; isSplashPreloadEnabled above and
     * isFullScreenOb1Enabled below reuse screen getters instead.
     */
    val isNativeOb1Enabled: Boolean get() = isEnabled(FlagPreloadOb1.INSTANCE)
    val isNativeOb3Enabled: Boolean get() = isEnabled(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN)
    val isNativeOb4Enabled: Boolean get() = isEnabled(FlagKey.INSTANCE)
    val isNativeOb5Enabled: Boolean get() = isEnabled(EnableOnb5ScreenFlag.ENABLE_ONB5_SCREEN)
    /**
     * Reads the same flag as isFullScreenAdEnabled, so the two always switch together.
     */
    val isFullScreenOb1Enabled: Boolean get() = isFullScreenAdEnabled()
    val isFullScreenOb2Enabled: Boolean get() = isEnabled(SubscriptionPlanYearly.INSTANCE)
    /**
     * SubscriptionPlanLifetime and SubscriptionPlanTrial are passed as objects themselves, not
     * through an instance field.
     */
    val isFullScreenOb3Enabled: Boolean get() = isEnabled(SubscriptionPlanLifetime)
    val isFullScreenOb4Enabled: Boolean get() = isEnabled(SubscriptionPlanTrial)

    companion object {
        // Shared instance, and flags below is the same object rather than a second store, so both
        // names read the same preferences.
        @JvmField
        val DEFAULT_VALUE = RemoteFlags()

        @JvmField
        val flags = DEFAULT_VALUE
    }
}
