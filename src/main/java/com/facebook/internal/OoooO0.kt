/*
 * Relays a dialog's cancel event to the held object's cancel method.
 */
package com.facebook.internal

import android.content.DialogInterface

class OoooO0(@JvmField val OooOOOO: OoooOoO) : DialogInterface.OnCancelListener {

    /**
     * Ignores the possibly null dialog argument.
     */
    override fun onCancel(di: DialogInterface?) {
        OooOOOO.cancel()
    }
}
