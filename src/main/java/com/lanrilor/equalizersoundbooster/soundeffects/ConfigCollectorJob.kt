package com.lanrilor.equalizersoundbooster.soundeffects

class ConfigCollectorJob(private val config: NativeAdHelper, private val configFlow: OnboardingContentFragment) {
    suspend fun collect() {
        // The block runs each time the fragment reaches RESUMED and is cancelled when it drops
        // below that state.
        AnalyticsHelper.repeatOnLifecycle(configFlow, LifecycleState.RESUMED, ResumedNativeAdBlock(config, configFlow))
    }
}
