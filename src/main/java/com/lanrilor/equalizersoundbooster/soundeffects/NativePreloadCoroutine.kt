/*
 * Preloads a native ad pair for the language activity through PreloadVariant.VARIANT_3, passing a
 * primary key and a backup key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

class NativePreloadCoroutine(val activity: VslTemplate3Language1Activity) {
    suspend operator fun invoke() {
        PreloadVariant.VARIANT_3.preloadAdPair(
            context = activity,
            primaryKey = "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2",
            backupKey = "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE",
        )
    }
}
