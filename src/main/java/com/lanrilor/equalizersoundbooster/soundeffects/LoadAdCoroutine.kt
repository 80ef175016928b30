/*
 * Suspends while the preloader's state is collected through StateFlowView, using a LoadAdWork
 * built from the same preloader and callback as the collector.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.PreloadManager as NativeAdPreloader

class LoadAdCoroutine(
    private val nativeAdPreloader: NativeAdPreloader,
    private val callback: AdLoadCallback
) {
    suspend fun execute() {
        StateFlowView(nativeAdPreloader.state).collectState(LoadAdWork(nativeAdPreloader, callback))
    }
}
