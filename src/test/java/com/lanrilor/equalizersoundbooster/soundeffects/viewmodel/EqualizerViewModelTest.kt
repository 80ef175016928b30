/*
 * Checks that an equalizer preset saved by one EqualizerViewModel is restored by the next one: its
 * key, its band levels on the shared ViewFinder.equalizer, and its off switch. Before each test,
 * setUp initialises ContextUtils and puts a Robolectric equalizer with a level range into
 * ViewFinder.equalizer, because the view model reads that shared field. The order within the test
 * is init, choose, save, disable, release, then a new equalizer and a second init.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.media.audiofx.Equalizer
import com.lanrilor.equalizersoundbooster.soundeffects.ViewFinder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.webrtc.ContextUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EqualizerViewModelTest {

    @Before
    fun setUp() {
        // As MyApplication.onCreate does first.
        ContextUtils.initialize(RuntimeEnvironment.getApplication())
        ViewFinder.equalizer = platformEqualizer()
    }

    /** Robolectric's effect holds only the parameters set on it; a device reports its level range. */
    private fun platformEqualizer() = Equalizer(Int.MAX_VALUE, 0).apply {
        setParameter(intArrayOf(Equalizer.PARAM_LEVEL_RANGE), shortArrayOf(-1200, 1200))
    }

    @Test
    fun savedPresetIsAppliedToTheEqualizerOnNextInit() {
        val first = EqualizerViewModel()
        first.initEqualizer()
        first.currentSelectKey = "eq_sroom"
        first.saveData()
        // The switch is turned off after saveData, yet the asserts below expect it off, so the
        // test also checks that the switch reaches the next init without another save.
        first.setEqualizerEnable(false)
        first.release()
        // A fresh equalizer replaces the first one, so any levels the second view model shows must
        // come from what was stored, not from what the first left on the effect.
        ViewFinder.equalizer = platformEqualizer()

        val next = EqualizerViewModel()
        next.initEqualizer()

        val equalizer = ViewFinder.equalizer!!
        assertEquals("eq_sroom", next.currentSelectKey)
        // eq_sroom is -15, 15, 0, -15, -15 on the -15..15 scale, over the equalizer's -1200..1200 mB range.
        assertArrayEquals(
            shortArrayOf(-1200, 1200, 0, -1200, -1200),
            ShortArray(5) { equalizer.getBandLevel(it.toShort()) }
        )
        assertFalse(next.currentEqualizerEnable)
        assertFalse(equalizer.enabled)
    }
}
