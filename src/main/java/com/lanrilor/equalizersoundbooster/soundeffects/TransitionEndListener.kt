/*
 * When an animator ends, it ends the view's transition in the container taken from
 * transitionState. It then applies the operation's final state to the view, but only when
 * epicenter is true, and after that completes the effect. The logging branch builds the
 * operation's string and then discards it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import java.util.Objects

class TransitionEndListener(
    @JvmField val transitionState: Any,
    @JvmField val view: View,
    @JvmField val epicenter: Boolean,
    @JvmField val operation: Any,
    @JvmField val completion: Any
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val container: ViewGroup = FragmentSpecialEffects.getContainer(transitionState)
        container.endViewTransition(view)
        if (epicenter) {
            FragmentSpecialEffects.applyFinalState(operation, view, container)
        }
        FragmentSpecialEffects.completeEffect(operation, completion)

        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation)
        }
    }
}
