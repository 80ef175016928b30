/*
 * Decides from stored preferences and remote flags which first-run screens appear. Two preference
 * keys drive it: ARG_KEY_SHOW_ONBOARDING, true until written otherwise, and ARG_KEY_SHOW_LFO,
 * false until written. Flag values come from DefaultsHolder.DEFAULT. The static fields create four
 * helper objects, each built with the argument 14, when the class loads.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AppContextHolder extends SettingsBase {

    public static volatile AppContextHolder instance;
    public static volatile AppContextHolder preloadKeyCheckerInstance;
    public static volatile AppContextHolder featureExtractorInstance;
    public static volatile AppContextHolder appConstantsInstance;
    public static volatile AppContextHolder preloadVariantInstance;

    public static final PreloadKeyChecker preloadKeyChecker = new PreloadKeyChecker(14);
    public static final FeatureExtractor featureExtractor = new FeatureExtractor(14);
    public static final AppConstants appConstants = new AppConstants(14);
    public static final PreloadVariant preloadVariant = new PreloadVariant(14);

    /**
     * With the LFO key unset this returns true; with it set, the screen shows only while
     * onboarding is still pending and the ONB5 flag is off.
     */
    public boolean shouldShowLfoScreen() {
        if (getPreferences().getBoolean("ARG_KEY_SHOW_LFO", false)) {
            return getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true) &&
                    !DefaultsHolder.DEFAULT.getStoredBoolean(EnableOnb5ScreenFlag.ENABLE_ONB5_SCREEN);
        }
        return true;
    }

    public boolean shouldShowOnboarding() {
        // Onboarding shows while its key is still true and at least one of four screen flags is
        // on; once the key is false this returns false.
        if (getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true)) {
            return DefaultsHolder.DEFAULT.getStoredBoolean(FlagPreloadOb1.INSTANCE) ||
                    DefaultsHolder.DEFAULT.getStoredBoolean(ObFullScreenFeatureFlag.FLAG) ||
                    DefaultsHolder.DEFAULT.getStoredBoolean(EnableOnb3ScreenFlag.ENABLE_ONB3_SCREEN) ||
                    DefaultsHolder.DEFAULT.getStoredBoolean(FlagKey.INSTANCE);
        }
        return false;
    }

    /**
     * The first-open flow has not ended yet: the splash's hand-over marks onboarding shown at its end.
     */
    public boolean isFirstOpen() {
        return getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true);
    }

    public boolean shouldShowLfoOnly() {
        // True only after onboarding is done while the LFO key is set, e.g. SHOW_LFO true and
        // SHOW_ONBOARDING false.
        return getPreferences().getBoolean("ARG_KEY_SHOW_LFO", false) &&
                !getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true);
    }
}
