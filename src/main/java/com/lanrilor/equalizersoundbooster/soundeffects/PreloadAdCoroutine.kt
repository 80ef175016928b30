/*
 * Asks PreloadVariant.VARIANT_3 to preload an ad pair for the given LauncherActivity under two
 * fixed keys.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity

suspend fun preloadAd(activity: LauncherActivity) {
    PreloadVariant.VARIANT_3.preloadAdPair(activity, "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1")
}
