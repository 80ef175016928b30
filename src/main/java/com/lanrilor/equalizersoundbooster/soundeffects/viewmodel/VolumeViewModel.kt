/*
 * Reads and sets the music stream volume through the application's AudioManager, converting
 * between device volume indices and a 0–100 bar progress. setMute changes the mute state and emits
 * the new bar progress on progressVolumeBarLiveData. requestVolumeChangeLiveData makes the
 * receiver post true to volumeChangeLiveData whenever the volume changes. setStreamVolumeProgress
 * scales a progress into an index, and setStreamVolume clamps that index before applying it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.media.AudioManager
import android.os.Build
import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.MyApplication
import com.lanrilor.equalizersoundbooster.soundeffects.receiver.VolumeBroadcastReceiver
import kotlinx.coroutines.flow.MutableSharedFlow

class VolumeViewModel : BaseViewModel() {
    val volumeChangeLiveData = MainThreadLiveData<Boolean>()

    /** The bar's progress after a mute or unmute. */
    val progressVolumeBarLiveData = MutableSharedFlow<Int>(extraBufferCapacity = 1)

    val isMute: Boolean
        get() = audioManager.isStreamMute(AudioManager.STREAM_MUSIC)

    fun setMute(mute: Boolean) {
        audioManager.adjustStreamVolume(
            AudioManager.STREAM_MUSIC, if (mute) AudioManager.ADJUST_MUTE else AudioManager.ADJUST_UNMUTE, 0
        )
        // tryEmit never suspends; with no subscriber the value is not kept, and if a slow
        // subscriber has filled the one-slot buffer, the value is dropped. Unmuting reads
        // currentVolume after the adjustment, so the bar shows the restored level.
        progressVolumeBarLiveData.tryEmit(if (mute) 0 else getVolumeIndexProgress(currentVolume))
    }

    private val audioManager: AudioManager
        get() = MyApplication.getInstance().audioManager

    val currentVolume: Int
        get() {
            try {
                return audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            // Reports 0 when reading the volume throws.
            return 0
        }

    val maxVolume: Int
        get() {
            return try {
                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
            } catch (e: Throwable) {
                e.printStackTrace()
                // Falls back to 15 levels when reading the maximum throws.
                15
            }
        }

    val minVolume: Int
        get() {
            // getStreamMinVolume exists only from API 28, so older devices use 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                try {
                    return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return 0
        }

    fun getVolumeIndexProgress(curProgress: Int): Int {
        // Divides by the span between the maximum and minimum. With a span of 0 it divides by 15
        // instead. With span 15, realMax is 4, so index 4 returns 30 rather than 4 × 100 / 15 =
        // 26. With span 25, index 14 gives 56, which returns 60.
        val maxVolume = this.maxVolume - this.minVolume
        if (maxVolume == 0) {
            return curProgress * 100 / 15
        } else {
            val realMax =
                (maxVolume * 0.3).toInt()
            if (realMax != 0 && realMax == curProgress) {
                return 30
            }
        }
        val progress = curProgress * 100 / maxVolume
        if (progress == 56) {
            return 60
        }
        return progress
    }

    val isMaxVolume: Boolean
        get() {
            // If reading the volume or the maximum throws, the fallbacks of 0 and 15 are what get
            // compared.
            return this.currentVolume == this.maxVolume
        }

    private fun setStreamVolume(index: Int) {
        var index = index
        // Index 0 skips clamping, so 0 is passed through even when minVolume is above 0; any other
        // index is limited to the range from minVolume to maxVolume.
        if (index != 0) {
            if (index > maxVolume) {
                index = maxVolume
            } else if (index < minVolume) {
                index = minVolume
            }
        }

        try {
            // Flags 0 changes the volume without showing the system volume UI.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    fun requestVolumeChangeLiveData(receiver: VolumeBroadcastReceiver?) {
        if (receiver == null) {
            return
        }
        // The Boolean carries no level, only the signal; observers read currentVolume themselves.
        // postValue allows the receiver's callback to run off the main thread.
        receiver.setOnVolumeChange { volumeChangeLiveData.postValue(true) }
    }

    fun setStreamVolumeProgress(progress: Int) {
        // With a span of 15 and progress 50, this gives 750 / 100 = 7; progress 0 gives 0, which
        // setStreamVolume leaves unclamped.
        val realVolume = (maxVolume - minVolume) * progress / 100
        setStreamVolume(realVolume)
    }
}
