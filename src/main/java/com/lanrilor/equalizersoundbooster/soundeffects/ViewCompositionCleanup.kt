package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

suspend fun viewCompositionCleanup(compositionContext: ViewState, view: View) {
    try {
        // collect suspends until the flow ends or is cancelled. The finally block runs in both
        // cases.
        compositionContext.flow.collect(ViewCompositionBlock(2, null))
    } finally {
        // Clear the tag only if it still holds this context, so a newer context set on the view is
        // left in place.
        if (VolumeStateSource.findComposition(view) === compositionContext) {
            view.setTag(R.id.androidx_compose_ui_view_composition_context, null)
        }
    }
}
