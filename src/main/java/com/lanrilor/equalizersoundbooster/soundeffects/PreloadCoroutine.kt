/*
 * Extension on LauncherActivity that preloads one ad pair through PreloadVariant.VARIANT_3, using
 * two fixed preload keys, suspending until that call returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity

// ─── 顶层扩展函数 ────────────────────────────────────────────────────────────

suspend fun LauncherActivity.preloadCoroutine() {
    PreloadVariant.VARIANT_3.preloadAdPair(this, "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2", "PRELOAD_KEY_NATIVE_OB1_ALL_PRICE")
}
