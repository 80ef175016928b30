/*
 * Zero-argument action that starts an interstitial show, or moves straight to the next step when
 * nothing is loaded.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.app.AppCompatActivity

/**
 * Shows the interstitial that counter holds over holder: the ad reports its show to callbacks
 * through InterstitialShowCallback, and TaskDispatcher kind 0 shows it only while holder is
 * resumed. With no ad loaded the screen moves on at once.
 */
internal class InterstitialShowCollector(
    private val holder: AppCompatActivity,
    private val counter: AdRequestCounter?,
    private val callbacks: InterstitialCallbacks
) : () -> Unit {
    override fun invoke() {
        val ad = counter?.interstitial
        if (ad == null) {
            callbacks.onNextAction()
            return
        }
        val analytics = AdAnalytics.getInstance()
        // The show callback is attached before the dispatcher runs, so the ad already reports to
        // it when the show starts.
        ad.setFullScreenContentCallback(InterstitialShowCallback(analytics, callbacks, holder, ad))
        // Runs inline on the calling thread rather than being posted.
        TaskDispatcher(analytics, holder, callbacks, ad, 0).run()
    }
}
