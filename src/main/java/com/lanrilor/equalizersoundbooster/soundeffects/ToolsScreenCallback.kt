/*
 * One callback class serves both top-bar buttons, chosen by kind.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity

/**
 * The tools screen's top-bar buttons: kind 10 goes back (closes the screen), kind 11 opens the
 * settings screen.
 */
class ToolsScreenCallback(val kind: Int) : (Context) -> Unit {
    override fun invoke(context: Context) {
        when (kind) {
            // Back only acts when the context is an Activity; for any other context it does
            // nothing. Every kind except 10 opens settings.
            10 -> (context as? Activity)?.finish()
            else -> context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }
}
