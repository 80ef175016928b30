package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Preloads the two-floor full-screen native ad for [preloadHost].
 */
class NativeFullScreenPreloadCoroutine(
    private val preloadHost: BaseNativeLfoActivity,
) {

    suspend fun run() {
        // Both preload keys are passed together; the key ending in _1 is the backup.
        PreloadVariant.VARIANT_3.preloadAdPair(
            context = preloadHost,
            primaryKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
            backupKey = "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
        )
    }
}
