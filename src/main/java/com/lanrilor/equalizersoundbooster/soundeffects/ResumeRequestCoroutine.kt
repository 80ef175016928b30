package com.lanrilor.equalizersoundbooster.soundeffects

internal class ResumeRequestCoroutine(
    private val receiver: HostFragment,
    private val resultHandler: NativeAdPreloader
) {
    suspend fun run() {
        // resultHandler is tied to the receiver's RESUMED state through repeatOnLifecycle.
        receiver.repeatOnLifecycle(LifecycleState.RESUMED) {
            resultHandler()
        }
    }
}
