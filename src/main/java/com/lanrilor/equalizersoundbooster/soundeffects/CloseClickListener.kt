package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.view.View

/**
 * Close buttons; kind picks the target: 4 is a screen's back button, which goes back as the
 * system back key does.
 */
class CloseClickListener(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            4 -> (target as Activity).onBackPressed()
        }
    }
}
