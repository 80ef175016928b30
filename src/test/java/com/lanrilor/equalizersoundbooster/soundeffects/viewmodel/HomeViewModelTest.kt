/*
 * Checks how HomeViewModel works with the shared LoudnessEnhancerHolder. After refresh, a loudness
 * progress of 2 is expected to leave the holder's enhancer enabled with a target gain of 1000.
 * With no enhancer present, checkLoudnessEnable posts a conflict only while the conflict dialog is
 * allowed. setUp empties the holder first, since the holder outlives each test.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import com.lanrilor.equalizersoundbooster.soundeffects.LoudnessEnhancerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeViewModelTest {

    @Before
    fun setUp() {
        LoudnessEnhancerHolder.loudnessEnhancer = null
    }

    @Test
    fun loudnessProgressReachesTheEnhancer() {
        val viewModel = HomeViewModel()
        // refresh comes before setTargetGain, because the assertions need an enhancer in the
        // holder for the gain to reach.
        viewModel.refresh()
        viewModel.setTargetGain(2)

        val enhancer = LoudnessEnhancerHolder.loudnessEnhancer!!
        assertTrue(enhancer.enabled)
        assertEquals(1000f, enhancer.targetGain, 0f)
    }

    @Test
    fun missingEnhancerIsReportedAsConflictUnlessDisallowed() {
        // refresh is never called here, so the holder stays empty as setUp left it, and that empty
        // holder is the conflict being reported.
        val viewModel = HomeViewModel()
        viewModel.setAllowConflictDialogShow(false)
        viewModel.checkLoudnessEnable()
        assertNull(viewModel.showLoudnessConflictLivedata.value)

        viewModel.setAllowConflictDialogShow(true)
        viewModel.checkLoudnessEnable()
        assertEquals(true, viewModel.showLoudnessConflictLivedata.value)
    }
}
