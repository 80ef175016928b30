package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Dialog
import android.view.View

/**
 * Close buttons; kind picks the target: 4 is a screen's back button, which goes back as the
 * system back key does; 6 and 7 close the shake and sleep-timer dialogs.
 */
class CloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> (target as Activity).onBackPressed()
            6 -> (target as ShakeDialogState).dialog.dismiss()
            7 -> ((target as BoundarySettingBinding).activities as Dialog).dismiss()
        }
    }
}
