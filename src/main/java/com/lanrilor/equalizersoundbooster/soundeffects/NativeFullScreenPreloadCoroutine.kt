package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Preloads the two-floor full-screen native ad for [preloadHost].
 */
class NativeFullScreenPreloadCoroutine(
    private val preloadHost: BaseNativeLfoActivity,
) {

    suspend fun run() {
        // Both preload keys are passed together; the key ending in _1 goes to the long-video unit.
        NativeAdCoordinator.preload(
            host = preloadHost,
            adUnitKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
            longVideoUnitKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
        )
    }
}
