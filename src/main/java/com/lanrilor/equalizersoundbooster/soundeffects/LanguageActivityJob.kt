/*
 * Suspends while the shared preload helper loads native ads for the given language activity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

class LanguageActivityJob(private val activity: VslTemplate3Language1Activity) {
    suspend fun run() {
        PreloadBarcodeHelper.INSTANCE_THREE.preloadNativeAds(activity)
    }
}
