package com.lanrilor.equalizersoundbooster.soundeffects

class ConfigFetchCoroutine(val settings: BaseNativeLfoActivity) {
    suspend operator fun invoke() {
        // Only delegates the key check for these settings to the shared checker.
        PreloadBarcodeHelper.INSTANCE_ONE.preloadNativeAds(settings)
    }
}
