/*
 * Holds signals for the audio visualizer screen. Each method sets one of three Boolean LiveData
 * fields to true, asking observers to request a permission, close the visualizer view or load it.
 * Nothing here resets them to false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData

class RecordAudioViewModel : BaseViewModel() {

    val loadVisualizeLiveData = MainThreadLiveData<Boolean>()

    val requestPermissionLiveData = MainThreadLiveData<Boolean>()

    val closeVisualizeViewLiveData = MainThreadLiveData<Boolean>()

    fun requestPermission() {
        requestPermissionLiveData.value = true
    }

    fun sendCloseVisualizeViewLiveData() {
        closeVisualizeViewLiveData.value = true
    }

    fun setVisualizeLiveData() {
        loadVisualizeLiveData.value = true
    }
}
