/*
 * When a touch on hostView ends, logs a codeless app event for mapping, then hands every event to
 * the touch listener hostView had before. Both views are held weakly, so this listener does not
 * keep them alive. Once either view is collected, logging stops but forwarding continues.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.MotionEvent
import android.view.View
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.internal.EventBinding as EventMapping
import com.facebook.appevents.codeless.internal.ViewHierarchy as ViewListenerUtils

import java.lang.ref.WeakReference

class OutsideTouchListener(
    val mapping: EventMapping,
    rootView: View,
    hostView: View
) : View.OnTouchListener {

    val hostViewRef = WeakReference(hostView)
    val rootViewRef = WeakReference(rootView)
    /**
     * Read once at construction; a listener set on hostView afterwards is not seen here.
     */
    val originalListener: View.OnTouchListener? = ViewListenerUtils.getExistingOnTouchListener(hostView)

    val isEnabled = true
    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val root = rootViewRef.get()
        val host = hostViewRef.get()

        if (root != null && host != null) {
            if (motionEvent.action == MotionEvent.ACTION_UP) {
                CodelessLoggingEventListener.logEvent(mapping, root, host)
            }
        }

        // Returns the earlier listener's answer, or false when there was none, so this listener
        // never marks an event consumed on its own.
        return originalListener?.onTouch(view, motionEvent) ?: false
    }

}
