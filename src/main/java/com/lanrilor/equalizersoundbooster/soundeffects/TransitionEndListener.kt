package com.lanrilor.equalizersoundbooster.soundeffects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import java.util.Objects

class TransitionEndListener(
    @JvmField val transitionState: androidx.fragment.app.OooO0o,
    @JvmField val view: View,
    @JvmField val epicenter: Boolean,
    @JvmField val operation: androidx.fragment.app.OooOo0O,
    @JvmField val completion: androidx.fragment.app.OooO0Oo
) : AnimatorListenerAdapter() {

    /**
     * The container ends the view transition before anything else, so the view is released first.
     * The state is applied only when epicenter is set, and the completion is signalled after that.
     */
    override fun onAnimationEnd(animation: Animator) {
        val container: ViewGroup = transitionState.OooO00o
        container.endViewTransition(view)
        if (epicenter) {
            operation.OooO00o.applyState(view)
        }
        completion.OooO00o()

        if (androidx.fragment.app.OooOOOO.Oooo000(2)) {
            Objects.toString(operation)
        }
    }
}
