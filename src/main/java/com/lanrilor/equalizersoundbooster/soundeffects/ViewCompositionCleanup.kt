/*
 * Waits until the recomposer finishes, whether normally or by cancellation, then clears the view's
 * composition context tag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.platform.compositionContext

suspend fun viewCompositionCleanup(compositionContext: Recomposer, view: View) {
    try {
        compositionContext.join()
    } finally {
        // The identity check leaves alone any other context that has been set on the view since
        // then.
        if (view.compositionContext === compositionContext) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
