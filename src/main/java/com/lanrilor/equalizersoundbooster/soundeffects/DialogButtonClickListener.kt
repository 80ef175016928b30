/*
 * Click handler for the color picker sheet's buttons: action 0 closes the sheet, and any other
 * action first passes the picker's current color to onColorSelected.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

const val CANCEL_ACTION = 0

const val CONFIRM_ACTION = 1

class DialogButtonClickListener(val dialog: ColorPickerDialogFragment, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            CANCEL_ACTION -> {
                // dismissAllowingStateLoss avoids the exception dismiss would throw once the
                // host's state has been saved.
                dialog.dismissAllowingStateLoss()
            }

            else -> {
                val color = dialog.binding!!.colorPicker.color
                dialog.onColorSelected?.invoke(color)
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
