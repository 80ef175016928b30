/*
 * Tracks one ad session's lifecycle flags and the obstruction views registered over its ad. The
 * WebView is reachable only weakly, through the publisher.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference

/**
 * An OM SDK ad session: its state publisher (the WebView the session's events go to), whether it
 * has started or finished, and whether its one impression has been sent.
 */
class MediaAdSession(webView: WebView?) {
    @JvmField
    val statePublisher = StatePublisher(webView)

    @JvmField
    var finished = false

    @JvmField
    var impressionSent = false

    // Friendly obstructions (close button, controls) registered over the ad
    @JvmField
    val obstructions = ArrayList<ObstructionEntry>()

    private var started = false

    fun isStarted(): Boolean = started

    /**
     * Matches by identity against each entry's still-live view. An entry whose view was collected
     * never matches, and null comes back when nothing does.
     */
    fun findObstruction(view: View): ObstructionEntry? = obstructions.firstOrNull { it.viewRef.get() === view }

    fun start() {
        // Repeat calls return early, so starting is one-way; nothing here clears started.
        if (started) return
        started = true
    }

    /** Holds the session's WebView weakly, so a destroyed ad view isn't kept alive by the session. */
    class StatePublisher(webView: WebView?) {
        private val webViewRef = WeakReference(webView)

        fun getWebView(): WebView? = webViewRef.get()
    }
}
