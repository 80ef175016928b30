/*
 * Listens to a view Animation. When the animation ends, it posts a task to the controller's
 * container, so the controller, the view and the completion are handled after this callback
 * returns rather than inside it. The start and end callbacks only format the operation when
 * verbose logging is on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.view.animation.Animation
import java.util.Objects

class ViewAnimationListener(
    @JvmField val operation: Any,
    @JvmField val transitionState: EffectsController,
    @JvmField val view: View,
    @JvmField val completion: Runnable
) : Animation.AnimationListener {

    override fun onAnimationRepeat(animation: Animation) {
        // no-op
    }

    override fun onAnimationStart(animation: Animation) {
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation)
        }
    }

    override fun onAnimationEnd(animation: Animation) {
        transitionState.container.post(
            com.appsflyer.internal.OooO0Oo(transitionState, view, completion, 12)
        )
        if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
            Objects.toString(operation)
        }
    }
}
