/*
 * Proceeds only when both adShownFlag and navigatedFlag are set. It then waits until about three
 * seconds after createdAt and logs splash_complete when Firebase Analytics is available. Finally
 * it starts the activity's ad flow with its callbacks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.Log
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.delay

internal suspend fun preloadLfoTask(activity: LauncherActivity) {
    if (!activity.adShownFlag.get() || !activity.navigatedFlag.get()) return

    val deltaTime = System.currentTimeMillis() - activity.createdAt
    val maxDelay = 3000L

    // For example, 1200 ms elapsed means a wait of 1800 ms, and 5000 ms elapsed means a wait of 0,
    // never a negative delay.
    val delayTime = minOf(maxOf(0L, maxDelay - deltaTime), maxDelay)

    delay(delayTime)

    Log.d("FirstOpenSDK", "Show inter splash")

    val params = bundleOf(
        "engagement_time" to System.currentTimeMillis() - activity.createdAt
    )

    // Log splash complete
    val analytics: FirebaseAnalytics? = AnalyticsHelper.firebaseAnalytics
    analytics?.logEvent("splash_complete", params)


    // Start ad flow
    activity.showAdFlow(
        onAdClicked = {},
        onAdImpression = activity::onSplashStart,
        onNextAction = activity::navigateNext,
        onAdClose = activity::logSplashComplete
    )
}
