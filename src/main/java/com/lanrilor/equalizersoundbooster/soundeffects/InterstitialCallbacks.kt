/*
 * Adapts the ad listener's callbacks to plain lambdas. The activity and ad fields are carried for
 * the caller and are not read here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError

/**
 * A screen's callbacks around one interstitial show: clicks and impressions are passed on, and
 * the screen moves on (onNextAction) once the ad is closed or could not show.
 */
class InterstitialCallbacks(
    val onNextAction: () -> Unit,
    val onImpression: () -> Unit,
    val onClicked: () -> Unit,
    val activity: AppCompatActivity,
    val ad: AdRequestCounter?,
    val onAdClose: () -> Unit
) : AdLoadListener() {

    override fun onAdClicked() {
        onClicked()
    }

    override fun onAdImpression() {
        onImpression()
    }

    override fun onAdFailedToShow(adError: AdError) {
        onNextAction()
    }

    override fun onDismissed() {
        // Close handling runs before the screen moves on. A failed show skips onAdClose and only
        // moves on.
        onAdClose()
        onNextAction()
    }
}
