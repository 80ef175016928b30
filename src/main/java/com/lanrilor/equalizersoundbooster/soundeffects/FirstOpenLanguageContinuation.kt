package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate1.language.VslFOLanguage1Activity

/**
 * Preloads the first onboarding page's native ad pair (2FLOOR, then 2FLOOR_1) for the language screen.
 */
suspend fun firstOpenLanguage(activity: VslFOLanguage1Activity) {
    PreloadVariant.VARIANT_3.preloadAdPair(activity, "PRELOAD_KEY_NATIVE_OB1_2FLOOR", "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1")
}
