/*
 * Turns each captured FFT byte array into per-band magnitudes and forwards them to
 * AudioEffectConfig.fftListener while capturing is on; waveform captures are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.audiofx.Visualizer
import kotlin.math.abs

class FftDataListener :Visualizer.OnDataCaptureListener{
    override fun onWaveFormDataCapture(visualizer: Visualizer?, waveform: ByteArray?, samplingRate: Int) {

    }

    override fun onFftDataCapture(visualizer: Visualizer?, fft: ByteArray, samplingRate: Int) {
        val magnitudes = FloatArray(fft.size / 2 + 1)
        magnitudes[0] = abs(fft[0].toFloat())
        var k = 1
        var i = 2
        // Pairs from index 2 give band k; with bandCount 5, i runs 2, 4, 6, 8 and fills magnitudes
        // 1 to 4, leaving later entries zero.
        while (i < AudioEffectConfig.bandCount * 2) {
            magnitudes[k] = Math.hypot(fft[i].toDouble(), fft[i + 1].toDouble()).toFloat()
            magnitudes[k] = abs(magnitudes[k])
            k++
            i += 2
        }
        if (AudioEffectConfig.fftListener != null && AudioEffectConfig.isCapturing) {
            AudioEffectConfig.fftListener?.onFftMagnitudes(magnitudes)
        }
    }
}
