/*
 * Checks that a LedViewConfig survives a Gson round trip and that its equality compares the colors
 * array by content. The restored copy must be equal and have the same hash, and changing one color
 * in an array of the same length must make the two unequal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class LedViewConfigTest {

    @Test
    fun savedBorderSettingsComeBackEqual() {
        val config = LedViewConfig()
        config.screenShape = ScreenShape.HOLE_CIRCLE
        config.borderWidth = 12f
        config.colors = intArrayOf(0xFFFF0000.toInt(), 0xFF00FF00.toInt())

        // The border settings are stored as JSON in "config_data" and read back with Gson.
        val restored = Gson().fromJson(Gson().toJson(config), LedViewConfig::class.java)

        assertEquals(config, restored)
        assertEquals(config.hashCode(), restored.hashCode())
        restored.colors = intArrayOf(0xFFFF0000.toInt(), 0xFF0000FF.toInt())
        assertNotEquals(config, restored)
    }
}
