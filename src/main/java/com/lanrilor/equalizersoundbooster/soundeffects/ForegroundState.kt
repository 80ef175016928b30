/*
 * Drives one full-screen ad through a synchronous show. show reports both transitions to scopes on
 * the calling thread before it returns.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A full-screen ad held by the ad controller (AdDestroyTracker.adRegistry.fullscreenAds). While it
 * is shown, destroyListener is told when it goes away; state changes are made holding its lock.
 */
class ForegroundState {
    enum class AdState { SHOWN, CLOSED }

    /**
     * Null until show runs; a completed show leaves it at CLOSED.
     */
    @JvmField
    var state: AdState? = null

    @JvmField
    var destroyListener: DestroyListener? = null

    /** The zone the ad was requested for (AdSdkBridge.requestAd). */
    @JvmField
    var adId: String? = null

    /** The listener told of the ad's events. */
    @JvmField
    var scopes: ActivityScopes? = null

    /**
     * The ad controller stands in for AdColony, which isn't served: as a network in test mode, the
     * ad reports itself shown, then closed, to its listener.
     */
    fun show(): Boolean {
        // Without a listener nothing changes and show returns false.
        val listener = scopes ?: return false
        synchronized(this) { state = AdState.SHOWN }
        // The listener is called outside the lock and may read state. state is already SHOWN here
        // and becomes CLOSED before onPreStop.
        listener.onPostStop(this)
        synchronized(this) { state = AdState.CLOSED }
        listener.onPreStop(this)
        return true
    }
}
