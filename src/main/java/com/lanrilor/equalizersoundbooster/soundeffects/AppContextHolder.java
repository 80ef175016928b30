package com.lanrilor.equalizersoundbooster.soundeffects;

public final class AppContextHolder extends SettingsBase {

    public static volatile AppContextHolder preloadKeyCheckerInstance;
    public static volatile AppContextHolder featureExtractorInstance;
    public static volatile AppContextHolder appConstantsInstance;
    public static volatile AppContextHolder preloadVariantInstance;

    public static final PreloadKeyChecker preloadKeyChecker = new PreloadKeyChecker(14);
    public static final FeatureExtractor featureExtractor = new FeatureExtractor(14);
    public static final AppConstants appConstants = new AppConstants(14);
    public static final PreloadVariant preloadVariant = new PreloadVariant(14);

    public boolean shouldShowLfoScreen() {
        if (getPreferences().getBoolean("ARG_KEY_SHOW_LFO", false)) {
            return getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true) &&
                    !ConfigStore.defaultsHolder.getStoredBoolean(FlagNoOnboarding.INSTANCE);
        }
        return true;
    }

    public boolean shouldShowOnboarding() {
        if (getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true)) {
            return ConfigStore.defaultsHolder.getStoredBoolean(FlagPreloadOb1.INSTANCE) ||
                    ConfigStore.defaultsHolder.getStoredBoolean(ObFullScreenFeatureFlag.INSTANCE) ||
                    ConfigStore.defaultsHolder.getStoredBoolean(FullScreenFeatureFlag.INSTANCE) ||
                    ConfigStore.defaultsHolder.getStoredBoolean(FlagKey.INSTANCE);
        }
        return false;
    }

    public boolean shouldShowLfoOnly() {
        return getPreferences().getBoolean("ARG_KEY_SHOW_LFO", false) &&
                !getPreferences().getBoolean("ARG_KEY_SHOW_ONBOARDING", true);
    }
}
