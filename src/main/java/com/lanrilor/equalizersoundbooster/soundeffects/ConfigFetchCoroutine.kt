package com.lanrilor.equalizersoundbooster.soundeffects

class ConfigFetchCoroutine(val settings: BaseNativeLfoActivity) {
    suspend operator fun invoke() {
        // The LFO2 native preload; it returns at once when a floor key already holds an ad.
        PreloadBarcodeHelper.INSTANCE_ONE.preloadNativeAds(settings)
    }
}
