/*
 * Passes the fragment's volume receiver to its view model's volume-change request.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ProgressCollector(private val fragment: HomeFragment) {

    suspend fun collect() {
        fragment.volumeViewModel.requestVolumeChangeLiveData(fragment.volumeReceiver)
    }

}
