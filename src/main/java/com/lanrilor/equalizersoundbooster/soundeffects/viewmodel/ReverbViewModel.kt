/*
 * Keeps one PresetReverb on the global output mix in PreferenceUtils.reverb. It maps a 0–100
 * progress onto a reverb preset, stores that progress under K_REVERB_DATA and publishes it through
 * reverbProgressLivedata. initReverb must run first: it swaps in a new effect, loads the saved
 * progress, applies it and sends it to observers. refresh and setEnable create the effect again if
 * release has cleared it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.media.audiofx.PresetReverb
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils

class ReverbViewModel : BaseViewModel() {
    /**
     * The last progress loaded by getData or applied by setPreset; only saveData writes it to
     * preferences.
     */
    private var currentProgress = 50

    //reverb
    val reverbProgressLivedata = MainThreadLiveData<Int>()

    fun initReverb() {
        try {
            // Priority Int.MAX_VALUE with session 0 attaches the reverb to the global output mix;
            // any failure is logged and leaves the previous reverb in place, else it is released.
            val replaced = PreferenceUtils.reverb
            PreferenceUtils.reverb = PresetReverb(Int.MAX_VALUE, 0)
            replaced?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        // getData must come before setPreset so the saved value (default 50) is applied rather
        // than the field's initial value; if creating the reverb failed, setPreset only records
        // the progress.
        getData()
        setPreset(currentProgress)
        sendChangeProgress()
    }

    fun refresh() {
        if (PreferenceUtils.reverb == null) {
            try {
                PreferenceUtils.reverb = PresetReverb(Int.MAX_VALUE, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears PreferenceUtils.reverb after releasing it, so refresh and setEnable see null and
     * recreate it.
     */
    fun release() {
        try {
            PreferenceUtils.reverb?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        PreferenceUtils.reverb = null
    }

    private fun getData() {
        currentProgress = PreferenceUtils.getInt(K_REVERB_DATA, 50)
    }

    fun saveData() {
        PreferenceUtils.putInt(K_REVERB_DATA, currentProgress)
    }

    private fun sendChangeProgress() {
        reverbProgressLivedata.setValue(currentProgress)
    }

    fun setEnable(enable: Boolean) {
        if (PreferenceUtils.reverb == null) {
            try {
                PreferenceUtils.reverb = PresetReverb(Int.MAX_VALUE, 0)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
        try {
            // If creating the reverb failed above, reverb is still null and this does nothing.
            PreferenceUtils.reverb?.enabled = enable
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun setPreset(progress: Int) {
        currentProgress = progress
        // Integer division maps 0–100 onto 0–6: 50 gives 300/100 = 3, 100 gives 6, 16 gives 0 and
        // 17 gives 1.
        val p = (progress * 6 / 100).toShort()
        try {
            PreferenceUtils.reverb?.preset = p
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    companion object {
        const val K_REVERB_DATA = "k_reverb_data"
    }
}
