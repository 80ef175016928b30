package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A full-screen ad held by the ad controller (AdDestroyTracker.adRegistry.fullscreenAds). While it
 * is shown, destroyListener is told when it goes away; state changes are made holding its lock.
 */
class ForegroundState {
    enum class AdState { SHOWN, CLOSED }

    @JvmField
    var state: AdState? = null

    @JvmField
    var destroyListener: DestroyListener? = null
}
