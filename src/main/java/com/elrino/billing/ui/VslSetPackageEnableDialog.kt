/*
 * A dialog fragment that reads the shared long states only when its dialog is built, picks one
 * message from them and offers a single OK button that just closes it.
 */
package com.elrino.billing.ui

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.compose.runtime.MutableLongState
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.lanrilor.equalizersoundbooster.soundeffects.R

/**
 * The billing screen's status dialog. Its flags are 1 or 0, as VslBillingActivity fills them from
 * the view model's dialog state: billing isn't ready, the store is connected, the user has already
 * purchased, and (again) connected. It tells the user that there is nothing left to buy, or else that
 * purchases aren't available.
 */
class VslSetPackageEnableDialog(
    val isShowScanModel: MutableLongState,
    val isShowListModel: MutableLongState,
    val isShowLocationModel: MutableLongState,
    val isShowValueRotation: MutableLongState,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The purchased flag must be exactly 1 for the purchased message; 0 or any other value
        // shows the error message.
        val message = if (isShowLocationModel.longValue == 1L) R.string.vsl_billing_purchased else R.string.vsl_billing_error
        return AlertDialog.Builder(requireContext()).setMessage(message)
            .setPositiveButton(android.R.string.ok, null).create()
    }

    fun show(manager: FragmentManager) {
        // A fixed tag, so every show puts the dialog under the same name in the fragment manager.
        show(manager, "VslSetPackageEnableDialog")
    }
}
