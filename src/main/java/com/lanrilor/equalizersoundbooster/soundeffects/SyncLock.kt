/*
 * A broadcast list of AdLoadListener: add, register and += all append, remove takes one out, and
 * dispatch runs an event against each listener. Forwarder, made by create, is itself a listener
 * that dispatches every callback again to another SyncLock, so two sets can be chained.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The ad listeners of one ad slot or one load: every event handed to dispatch reaches each of
 * them, in the order they were added.
 */
class SyncLock {
    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners during a dispatch without
     * ConcurrentModificationException. Because dispatch walks a snapshot, such changes take effect
     * from the next event.
     */
    private val listeners = CopyOnWriteArrayList<AdLoadListener>()

    fun add(listener: AdLoadListener) {
        // Duplicates are not filtered: a listener added twice gets each event twice, and remove
        // takes out one occurrence.
        listeners.add(listener)
    }

    fun register(listener: AdLoadListener) = add(listener)

    fun remove(listener: AdLoadListener) {
        listeners.remove(listener)
    }

    operator fun plusAssign(listener: AdLoadListener) = add(listener)

    fun dispatch(event: (AdLoadListener) -> Any?) {
        // An exception thrown by one listener stops the loop, so the listeners after it miss that
        // event.
        listeners.forEach { event(it) }
    }

    /** A listener that hands each event on to every listener of target. */
    private class Forwarder(private val target: SyncLock) : AdLoadListener() {
        override fun onAdLoaded(interstitialAd: InterstitialAd) {
            target.dispatch { it.onAdLoaded(interstitialAd) }
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            target.dispatch { it.onAdFailedToLoad(loadAdError) }
        }

        override fun onAdFailedToShow(adError: AdError) {
            target.dispatch { it.onAdFailedToShow(adError) }
        }

        override fun onAdClicked() {
            target.dispatch { it.onAdClicked() }
        }

        override fun onAdImpression() {
            target.dispatch { it.onAdImpression() }
        }

        override fun onDismissed() {
            target.dispatch { it.onDismissed() }
        }

        override fun reloadAd() {
            target.dispatch { it.reloadAd() }
        }

        override fun onNativeLoaded() {
            target.dispatch { it.onNativeLoaded() }
        }

        override fun onNativeFailed(failure: LoadFailureException) {
            target.dispatch { it.onNativeFailed(failure) }
        }
    }

    companion object {
        /** A listener to add to another set, so that set's events also reach target's listeners. */
        @JvmStatic
        fun create(target: SyncLock): AdLoadListener = Forwarder(target)
    }
}
