/*
 * Checks, under Robolectric, that an FFT capture handed to FftDataListener reaches
 * AudioEffectConfig's listener as one level per bin, and that nothing arrives once capture is
 * released. The listener and started state live on the shared AudioEffectConfig object, so each
 * test sets its own listener and calls start before feeding a capture.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AudioEffectConfigTest {

    /**
     * Without this, a started capture or a stale listener on the shared object would carry into
     * the next test.
     */
    @After
    fun tearDown() {
        AudioEffectConfig.release()
        AudioEffectConfig.listener = null
    }

    @Test
    fun captureTurnsFftBinsIntoLevelsForTheListener() {
        var received: FloatArray? = null
        AudioEffectConfig.listener = object : AudioDataListener {
            override fun onAudioDataParsed(parseData: FloatArray) {
                received = parseData
            }
        }
        AudioEffectConfig.start()
        // A 1024-sample capture; byte 0 is the DC bin, 9; bin 1 is (3, 4), magnitude 5; bin 2 is
        // (60, 0), magnitude 60, above the full level 30.
        val fft = ByteArray(1024)
        fft[0] = 9
        fft[2] = 3
        fft[3] = 4
        fft[4] = 60
        FftDataListener().onFftDataCapture(null, fft, 44100)

        val levels = received!!
        // Each level is the bin magnitude over 30, so the DC byte 9 gives 9 / 30 = 0.3.
        assertEquals(9f / 30f, levels[0], 1e-4f)
        assertEquals(5f / 30f, levels[1], 1e-4f)
        // Magnitude 60 is twice the full level, yet the level is exactly 1, so levels are capped
        // at 1 and do not reach 2.
        assertEquals(1f, levels[2], 0f)
    }

    @Test
    fun releasedCaptureDeliversNothing() {
        var received: FloatArray? = null
        AudioEffectConfig.listener = object : AudioDataListener {
            override fun onAudioDataParsed(parseData: FloatArray) {
                received = parseData
            }
        }
        AudioEffectConfig.start()
        AudioEffectConfig.release()
        // Every byte is 9, so a live capture would deliver non-zero levels; a null result
        // therefore shows that release stopped delivery.
        FftDataListener().onFftDataCapture(null, ByteArray(1024) { 9 }, 44100)
        assertNull(received)
    }
}
