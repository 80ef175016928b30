package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend inline fun closeButtonCountdown(activity: InterstitialNativeAdActivity) {
    val textView = activity.findViewById<View>(R.id.tvCountdownInterstitialNativeClose) as? TextView
    if (textView != null) {
        textView.visibility = View.VISIBLE
        // The countdown text runs in its own coroutine, so this function waits only the fixed five
        // second delay.
        activity.lifecycleScope.launch {
            showCloseCountdown(activity, textView)
        }
    }
    // the close icon stays hidden for five seconds
    val closeIcon = activity.findViewById<View>(R.id.iconInterstitialNativeClose)
    if (closeIcon != null) {
        closeIcon.visibility = View.GONE
    }
    // If the lifecycle scope is cancelled during this 5000 ms wait, the close icon is never shown
    // again.
    delay(5000L)
    val closeIcon2 = activity.findViewById<View>(R.id.iconInterstitialNativeClose)
    if (closeIcon2 != null) {
        closeIcon2.visibility = View.VISIBLE
    }
}

/**
 * Shows the seconds left of the five seconds from the screen's opening, once a second; at 0 the
 * text is cleared and hidden (CountdownContinuation's loop).
 */
@Suppress("UNCHECKED_CAST")
suspend fun showCloseCountdown(activity: InterstitialNativeAdActivity, countdownView: TextView) {
    coroutineScope(CountdownContinuation(activity, countdownView, null) as suspend CoroutineScope.() -> Unit)
}
