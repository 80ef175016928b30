package com.lanrilor.equalizersoundbooster.soundeffects

private suspend fun NativeAdHelper.lifecycleAdObserver(event: LifecycleEvent) {

    when (event) {
        // The container shows when an ad exists or is cached. The shimmer shows only while an ad
        // exists and nothing is cached yet.
        LifecycleEvent.ON_CREATE -> {
            frameLayout?.let { setVisible(it, hasAd() || cachedAd != null) }
            shimmerLayout?.let { shimmer ->
                setVisible(
                    shimmer,
                    hasAd() && cachedAd == null
                )
            }
        }

        LifecycleEvent.ON_START -> {
            // Registered on start and removed on stop with the same key and callback, so the calls
            // must stay paired.
            multiAdLoader.addPreloadCallback(
                preloadKey = preloadKey,
                adCallback = adCallback
            )
            addCallbackVpg()
        }

        LifecycleEvent.ON_STOP -> {
            multiAdLoader.removePreloadCallback(
                preloadKey = preloadKey,
                adCallback = adCallback
            )
            removeCallbackVpg()
        }

        else -> {

        }
    }



    // Refresh runs only when no load is in progress and a reload has been flagged.
    if (event == LifecycleEvent.ON_RESUME) {
        if (!isLoading()) {
            if (shouldReload.get()) {
                refresh()
            }
        }
    }
}
