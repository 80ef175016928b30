/*
 * Reacts to the full-screen lifecycle of one shown interstitial and forwards each event to the
 * AdLoadListener. It keeps two shared flags in step, interstitialShowing on AppOpenManager and
 * skipNextShow on AppOpenManager2: both are set true when the ad appears and false when it is
 * dismissed. Dismissal and show failure both request a reload, unless the host's reloadOnShow mode
 * already reloaded at show time. Both also close the host's loading dialog if one exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.widget.Toast

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

class InterstitialShowCallback(
    @JvmField val host: AdAnalytics,
    @JvmField val listener: AdLoadListener,
    @JvmField val context: Context,
    @JvmField val ad: InterstitialAd
) : FullScreenContentCallback() {

    override fun onAdClicked() {
        super.onAdClicked()
        listener.onAdClicked()
        val placementId = ad.adUnitId
        val context = context
        AdLoadListener.trackClick(context, placementId)
    }

    override fun onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent()
        // Reverses the two flags set in onAdShowedFullScreenContent; a show failure leaves them
        // untouched.
        AppOpenManager.getInstance().interstitialShowing = false
        AppOpenManager2.getInstance().skipNextShow = false
        val listener = listener
        val analytics = host
        // With reloadOnShow true, TaskDispatcher task 0 already called reloadAd just before show,
        // so calling it here as well would reload twice for one show.
        if (!analytics.reloadOnShow) {
            listener.reloadAd()
        }
        listener.onDismissed()
        val dialog = analytics.loadingDialog
        if (dialog != null) {
            // dismiss can throw once the dialog's window is gone, so the exception is only printed
            // and the rest of the callback still completes.
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAdFailedToShowFullScreenContent(error: AdError) {
        super.onAdFailedToShowFullScreenContent(error)
        error.message
        val listener = listener
        listener.onAdFailedToShow(error)
        val analytics = host
        if (!analytics.reloadOnShow) {
            listener.reloadAd()
        }
        val dialog = analytics.loadingDialog
        if (dialog != null) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onAdImpression() {
        super.onAdImpression()
        listener.onAdImpression()
        val format = AdFormat4.INTERSTITIAL
        val placementId = ad.adUnitId
        val context = context
        val config = AdConfigManager.getInstance()
        if (config.isDebug) {
            Toast.makeText(
                context,
                "Showing ad unit: " + placementId + " for " + format,
                Toast.LENGTH_SHORT
            ).show()
            format.toString()
        }
    }

    override fun onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent()
        // Stores the show time in epoch milliseconds in the private elrino_ad_pref file; apply
        // writes it asynchronously.
        val sharedPreferences = context.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
        sharedPreferences
            .edit()
            .putLong(
                "KEY_LAST_IMPRESSION_INTERSTITIAL_TIME",
                System.currentTimeMillis()
            )
            .apply()
        AppOpenManager.getInstance().interstitialShowing = true
        AppOpenManager2.getInstance().skipNextShow = true
    }
}
