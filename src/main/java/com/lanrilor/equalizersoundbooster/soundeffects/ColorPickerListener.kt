/*
 * Forwards each colour the picker reports to the dialog's preview.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Shows each colour the picker reports in the dialog's preview circle.
 */
class ColorPickerListener(val dialog: ColorPickerDialogFragment) {
    fun onColorSelected(color: Int) {
        // When the dialog's binding or its circle view is null, the colour is dropped without
        // error.
        dialog.binding?.circleView?.setCenterColor(color)
    }
}
