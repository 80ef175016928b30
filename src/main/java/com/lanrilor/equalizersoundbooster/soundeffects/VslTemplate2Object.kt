package com.lanrilor.equalizersoundbooster.soundeffects

/** Native ad configs of the template-2 language screens, looked up by preload key. */
object VslTemplate2Object {
    /** For the LFO2 keys; any other key throws. */
    fun getNativeConfigFor(preloadKey: String): NativeConfig =
        lfo2NativeConfig(AppStartupHook.getConfig().languageConfig, Template2RemoteConfig, preloadKey)
}

/** Native ad configs of the template-3 language screens, looked up by preload key. */
object VslTemplate3Object {
    /** For the LFO2 keys; any other key throws. */
    fun getNativeConfigFor(preloadKey: String): NativeConfig =
        lfo2NativeConfig(OnboardingNavigator.getConfig().languageConfig, Template2Languages, preloadKey)

    /** For the LFO1 keys of the first language screen; any other key throws. */
    fun getLfo1NativeConfigFor(preloadKey: String): NativeConfig =
        lfo1NativeConfig(OnboardingNavigator.getConfig().languageConfig, Template2Languages, preloadKey)
}
