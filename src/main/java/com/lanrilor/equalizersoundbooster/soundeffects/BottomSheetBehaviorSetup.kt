/*
 * A Runnable that connects a bottom sheet's behavior to the fragment once the sheet's view exists.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * Posted once the sheet's view is laid out: takes the sheet's behavior from the dialog's bottom
 * sheet container and lets the fragment's callback watch its state.
 */
class BottomSheetBehaviorSetup(private val fragment: BindingBottomSheetFragment<*>) : Runnable {
    override fun run() {
        // Returns quietly when the binding is gone or the root has no View parent, for example
        // after the view was destroyed.
        val sheet = fragment.binding?.root?.parent as? View ?: return
        // from throws if the parent's layout params do not carry a BottomSheetBehavior.
        val behavior = BottomSheetBehavior.from(sheet)
        behavior.addBottomSheetCallback(fragment.lifecycleHelper)
        fragment.behavior = behavior
    }
}
