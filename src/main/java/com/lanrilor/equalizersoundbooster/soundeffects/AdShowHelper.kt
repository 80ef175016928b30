/*
 * Both methods launch in the activity's lifecycleScope, so a pending show is cancelled if the
 * activity is destroyed before it runs.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Shows a full-screen ad once its screen is resumed: the splash's app-open action, or a loaded
 * interstitial with the caller's click, impression and next-step callbacks.
 */
object AdShowHelper {

    fun showAppOpenAd(activity: AppCompatActivity, action: () -> Unit) {
        activity.lifecycleScope.launch { whenResumed(activity, action) }
    }

    fun showAd(owner: AppCompatActivity, ad: AdRequestCounter, onAdClick: () -> Unit, onAdImpression: () -> Unit, onNextAction: () -> Unit) {
        // The callbacks are built once, before launching, so one callbacks object serves the whole
        // show task.
        val callbacks = InterstitialCallbacks(onNextAction, onAdImpression, onAdClick, owner, ad, onNextAction)
        owner.lifecycleScope.launch { InterstitialShowTask(owner, ad, callbacks).run() }
    }
}
