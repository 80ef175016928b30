/*
 * Bottom sheet for choosing a color: it seeds the picker and a preview circle from the K_COLOR
 * argument, links a brightness slider, and wires cancel and confirm buttons to
 * DialogButtonClickListener, which reports the picked color through onColorSelected before
 * closing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ColorPickerDialogFragment : BindingBottomSheetFragment<DialogColorPickerBinding>() {

    /**
     * Called with the picker's color on confirm; if it stays null, confirming just closes the
     * sheet.
     */
    var onColorSelected: ItemInsertCallback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogColorPickerBinding {
        return DialogColorPickerBinding.inflate(inflater)
    }

    override fun setupView(view: View) {
        draggable = false
        binding!!.colorPicker.apply {
            // Yellow is used both when the fragment has no arguments and when they lack K_COLOR.
            val selectedColor = arguments?.getInt(K_COLOR, Color.YELLOW) ?: Color.YELLOW
            setInitialColor(selectedColor)
        }
        binding!!.circleView.apply {
            setCenterColor(arguments?.getInt(K_COLOR, Color.YELLOW) ?: Color.YELLOW)
        }
        binding!!.colorPicker.attachBrightnessSlider(binding!!.brightnessSlide)
        binding!!.colorPicker.setColorListener(ColorPickerListener(this))
        binding!!.cancel.setOnClickListener(
            DialogButtonClickListener(
                this,
                CANCEL_ACTION
            )
        )
        binding!!.confirm.setOnClickListener(
            DialogButtonClickListener(
                this,
                CONFIRM_ACTION
            )
        )
    }

    companion object {
        const val K_COLOR = "k_color"
    }
}
