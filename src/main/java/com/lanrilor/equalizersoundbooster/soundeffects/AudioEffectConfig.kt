/*
 * start builds the capture chain and release tears it down. The FftDataListener registered with
 * the visualizer hands magnitudes to fftListener, which stores them in magnitudes and scales them
 * into levels for listener. visualizerEnabled is only a stored setting; start and release do not
 * read it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.audiofx.Visualizer

/**
 * The audio visualizer on the output mix (session 0). While capturing, each FFT capture is turned
 * into band magnitudes by FftDataListener, then into 0..1 levels (a magnitude of `level` or more
 * fills a band) that go to the listener, which drives the LED visualizers and the music-dance
 * border. Capturing needs the RECORD_AUDIO permission; without it start does nothing.
 */
object AudioEffectConfig {
    /** Whether the user turned the visualizer on in the settings (kept as "k_visualizer_enable", on until turned off). */
    var visualizerEnabled: Boolean
        get() = PreferenceUtils.getBoolean("k_visualizer_enable", true)
        set(value) = PreferenceUtils.putBoolean("k_visualizer_enable", value)
    /**
     * When this is null, levels are still computed on each capture and then dropped.
     */
    var listener: AudioDataListener? = null
    var fftListener: FftListener? = null
    /** Number of frequency bands read from each capture. */
    var bandCount = 0
    var isCapturing = false
    /** The band magnitude that counts as a full level. */
    var level = 30
    /** The last capture's band magnitudes before they become levels; the music dance computes on them. */
    var magnitudes = FloatArray(0)

    private var visualizer: Visualizer? = null

    fun interface FftListener {
        fun onFftMagnitudes(magnitudes: FloatArray)
    }

    /**
     * Starts capturing, creating the visualizer on first use; a second call while capturing
     * changes nothing.
     */
    fun start() {
        if (isCapturing) return
        try {
            val current = visualizer ?: Visualizer(0).also {
                // 1024 samples, the largest capture every platform version accepts.
                it.captureSize = 1024
                // Captures arrive at half the maximum capture rate, and they are FFT data only:
                // waveform is false and fft is true.
                it.setDataCaptureListener(FftDataListener(), Visualizer.getMaxCaptureRate() / 2, false, true)
                visualizer = it
            }
            // A 1024-sample capture gives 512 bands.
            bandCount = current.captureSize / 2
            fftListener = FftListener { magnitudes ->
                this.magnitudes = magnitudes
                // With level 30, a magnitude of 15 gives 0.5, 45 is capped at 1, and negative
                // values are raised to 0.
                val levels = FloatArray(magnitudes.size) { i -> (magnitudes[i] / level).coerceIn(0f, 1f) }
                listener?.onAudioDataParsed(levels)
            }
            // isCapturing is set only after enabling succeeds, so a failure leaves start free to
            // be tried again.
            current.enabled = true
            isCapturing = true
        } catch (t: Throwable) {
            // No permission or no audio output: the visualizers stay still.
            t.printStackTrace()
        }
    }

    /**
     * Stops capturing and frees the visualizer; start creates a new one.
     */
    fun release() {
        // The flags are cleared before the visualizer is touched, and visualizer is set to null
        // even if disabling or releasing throws.
        isCapturing = false
        fftListener = null
        try {
            visualizer?.enabled = false
            visualizer?.release()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
        visualizer = null
    }
}
