/*
 * Reads the saved equalizer, loudness, bass-boost and reverb preferences and sends them to
 * BoosterService with the "refresh" action. generateData does the preference and JSON work on the
 * IO dispatcher, then switches to Main to start the service. parseEqualizerSettingData also keeps
 * the last decoded settings in notiEqualizerSettingData. onVolumeClickLiveData relays a volume
 * action string to observers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import android.content.Context

import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerPresets
import com.lanrilor.equalizersoundbooster.soundeffects.EqualizerSettingData
import com.google.gson.Gson
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData
import com.lanrilor.equalizersoundbooster.soundeffects.PreferenceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.service.BoosterService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.Pair

class NotificationViewModel : BaseViewModel() {

    var notiEqualizerSettingData: EqualizerSettingData? = null

    fun generateData(context: Context) {
        // The coroutine runs in a new scope that is not tied to this ViewModel, so clearing the
        // ViewModel does not cancel it, and context stays referenced until it ends.
        CoroutineScope(Dispatchers.Default).launch(
            Dispatchers.IO,
            CoroutineStart.DEFAULT
        ) {
            val dataBooster = parseEqualizerSettingData()
            val type = context.resources.getString(
                EqualizerPresets.getTitleResId(dataBooster.second)
            )
            // Defaults when unset: loudness 0, bass boost 50, reverb 50.
            val loudNess = PreferenceUtils.getInt("k_loudness_progress", 0)
            val bassBoost = PreferenceUtils.getInt("k_bass_boost_data", 50)
            val reverb = PreferenceUtils.getInt("k_reverb_data", 50)
            withContext(Dispatchers.Main) {
                BoosterService.start(
                    context,
                    "refresh",
                    dataBooster.first,
                    type,
                    loudNess,
                    bassBoost,
                    reverb
                )
            }
        }
    }

    /**
     * Pairs the global equalizer switch, which defaults to true, with a preset key. Empty stored
     * JSON gives "EQ_CUSTOM". A parse error is printed and keeps the earlier cached settings,
     * whose key is returned if one was decoded before. A null decode result falls through to
     * "EQ_CUSTOM".
     */
    fun parseEqualizerSettingData(): Pair<Boolean, String> {
        val eqData = PreferenceUtils.getString("k_eq_data_new", "")
        val globalSwitch = PreferenceUtils.getBoolean("k_eq_open", true)
        if (eqData.isNotEmpty()) {
            try {
                notiEqualizerSettingData =
                    Gson().fromJson(eqData, EqualizerSettingData::class.java)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
            }
            notiEqualizerSettingData?.apply {
                return globalSwitch to key
            }
        }
        return globalSwitch to "EQ_CUSTOM"
    }

    val onVolumeClickLiveData = MainThreadLiveData<String>()

    /**
     * Each call emits the action to observers of onVolumeClickLiveData.
     */
    fun setOnVolumeClickLiveData(action: String) {
        onVolumeClickLiveData.value = action
    }
}
