/*
 * Checks that ImageDefaults.toBitmapConfig reads the bitmap config from a load's extras under
 * ImageDefaults.DEFAULT_CONFIG, and falls back to ARGB_8888 when the extras hold none. The params
 * helper builds a DecodeParams in which only the extras vary, so each assertion tests the lookup
 * alone.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Bitmap
import okio.FileSystem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ImageDefaultsTest {

    private fun params(extras: Extras) = DecodeParams(
        RuntimeEnvironment.getApplication(), Dimension.DEFAULT, ScaleType.FIT, ResizeMode.EXACT, null,
        FileSystem.SYSTEM, CachePolicy.ENABLED, CachePolicy.ENABLED, CachePolicy.ENABLED, extras
    )

    @Test
    fun bitmapConfigIsTheLoadsOwnOrTheDefault() {
        val asked = params(Extras(mapOf<Any, Any?>(ImageDefaults.DEFAULT_CONFIG to Bitmap.Config.RGB_565)))

        assertEquals(Bitmap.Config.RGB_565, ImageDefaults.toBitmapConfig(asked))
        assertEquals(Bitmap.Config.ARGB_8888, ImageDefaults.toBitmapConfig(params(Extras.EMPTY)))
    }
}
