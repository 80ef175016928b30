package com.lanrilor.equalizersoundbooster.soundeffects

internal class InterstitialShowTask(
    private val holder: AdRequestHolder,
    private val counter: AdRequestCounter,
    private val callbacks: InterstitialCallbacks
) {
    
    suspend fun run() {
        // Waits in the notifier with a collector holding the same holder, counter and callbacks.
        AdLoadNotifier.notifyLoad(holder, InterstitialShowCollector(holder, counter, callbacks))
    }
}
