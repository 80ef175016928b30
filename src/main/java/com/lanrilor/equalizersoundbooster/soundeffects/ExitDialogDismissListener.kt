/*
 * Every dismissal, however it happens, sends one analytics event with an empty parameter bundle.
 * The dialog argument is never read.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.DialogInterface
import android.os.Bundle

/**
 * Logs that the exit dialog was closed without leaving, as the screens log their other events.
 */
class ExitDialogDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        MyApplication.analytics.logEvent(Bundle(), "Main_Act_exitDialog_onDismiss")
    }
}
