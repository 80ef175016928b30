/*
 * Forwards each float array passed to sendVisualizeChangeLiveData to observers of
 * visualizeChangeLiveData by posting it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects.viewmodel

import androidx.lifecycle.ViewModel as BaseViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.MainThreadLiveData

class VisualizeViewModel : BaseViewModel() {
    val visualizeChangeLiveData = MainThreadLiveData<FloatArray?>()

    fun sendVisualizeChangeLiveData(floatArray: FloatArray) {
        visualizeChangeLiveData.postValue(floatArray)
    }
}
