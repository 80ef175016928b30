/*
 * Listens for global focus changes in one activity's view tree and holds the activity only weakly,
 * so the watcher does not keep a finished activity in memory. attachedFlag is an atomic guard that
 * can be set once at registration, and the shared cache maps an integer key to its watcher.
 * onGlobalFocusChanged does nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Focus watcher kept per activity (JobKey.attachFocusWatcher registers it once). The Facebook
 * SDK's advanced-matching observer that this stands for keeps its text processing private, so
 * focus changes are only received here.
 */
class EditTextFocusWatcher(activity: Activity) : ViewTreeObserver.OnGlobalFocusChangeListener {
    @JvmField
    val activityRef: WeakReference<Activity> = WeakReference(activity)

    @JvmField
    val attachedFlag: AtomicBoolean = AtomicBoolean(false)

    override fun onGlobalFocusChanged(oldFocus: View?, newFocus: View?) {
    }

    companion object {
        @JvmField
        val cache: MutableMap<Int, EditTextFocusWatcher> = HashMap()
    }
}
