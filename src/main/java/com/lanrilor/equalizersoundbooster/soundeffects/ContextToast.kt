/*
 * An extension on any Context that briefly shows the message as a toast.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast.
 */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
