/*
 * Dismisses its dialog on every click; kinds other than 6 do nothing more.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * A dialog button: the dialog closes, then kind 6 hands over to the activity's battery-optimization
 * request (BaseActivity.judgeGoBatteryOptimization).
 */
class DialogActionListener(private val kind: Int, private val activity: Activity, private val dialog: Dialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        if (kind == 6) {
            (activity as BaseActivity).judgeGoBatteryOptimization()
        }
    }
}
