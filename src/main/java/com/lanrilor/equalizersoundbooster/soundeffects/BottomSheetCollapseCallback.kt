package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class BottomSheetCollapseCallback(
    private val dialog: BindingBottomSheetFragment<*>
) :
    BottomSheetBehavior.BottomSheetCallback() {

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }

    // A sheet that may not be dragged is sent back to the collapsed state.
    override fun onStateChanged(bottomSheets: View, newState: Int) {
        // Setting the state to collapsed cancels the drag right after it starts; with draggable
        // on, every state passes through untouched.
        if (!dialog.draggable && newState == BottomSheetBehavior.STATE_DRAGGING) {
            dialog.behavior?.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
