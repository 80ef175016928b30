/*
 * Checks that a reverb slider position picks a PresetReverb preset, and that saveData keeps it in
 * PreferenceUtils.reverb. It also checks that a new ReverbViewModel shows the same slider position
 * after initReverb. setUp clears the stored reverb so that no state is left over from an earlier
 * run.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.media.audiofx.PresetReverb
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.webrtc.ContextUtils

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReverbViewModelTest {

    @Before
    fun setUp() {
        ContextUtils.initialize(RuntimeEnvironment.getApplication())
        PreferenceUtils.reverb = null
    }

    @Test
    fun sliderPicksPresetAndIsRestoredOnNextInit() {
        val first = ReverbViewModel()
        first.initReverb()
        // A slider position of 100 is expected to select PRESET_PLATE, and the next view model is
        // expected to turn that preset back into position 100.
        first.setPreset(100)
        first.saveData()
        assertEquals(PresetReverb.PRESET_PLATE, PreferenceUtils.reverb!!.preset)

        val next = ReverbViewModel()
        next.initReverb()
        assertEquals(100, next.reverbProgressLivedata.value)
    }
}
