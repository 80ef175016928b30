/*
 * Reacts to lifecycle events of a screen that shows a native ad. On create it sets visibility on
 * the content and shimmer views. Between start and stop it keeps loadCallback registered with the
 * preload queue lock and the strategy lock, and those two branches must stay paired. On resume it
 * may reset state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle.Event as LifecycleEvent

private suspend fun NativeAdHelper.lifecycleAdObserver(event: LifecycleEvent) {

    when (event) {
        LifecycleEvent.ON_CREATE -> {
            // Content shows if loading may start or an ad is held, and shimmer shows only while
            // loading may start with no ad yet.
            nativeContentView?.let { applyVisibility(it, isReadyToLoad() || nativeAd != null) }
            shimmerLayoutView?.let { shimmer ->
                applyVisibility(
                    shimmer,
                    isReadyToLoad() && nativeAd == null
                )
            }
        }

        LifecycleEvent.ON_START -> {
            appContainer.queues[preloadKey]?.lock?.register(loadCallback)
            (handlerState.value as LoadStrategy).lazySyncLock.value.register(loadCallback)
        }

        LifecycleEvent.ON_STOP -> {
            appContainer.queues[preloadKey]?.lock?.remove(loadCallback)
            (handlerState.value as LoadStrategy).lazySyncLock.value.remove(loadCallback)
        }

        else -> {

        }
    }



    // A reset happens only when no load is running and reload is enabled.
    if (event == LifecycleEvent.ON_RESUME) {
        if (!adLoading) {
            if (reloadEnabled) {
                resetState()
            }
        }
    }
}
