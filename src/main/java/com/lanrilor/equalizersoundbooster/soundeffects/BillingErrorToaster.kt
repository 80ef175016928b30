/*
 * When enabled, reads the billing view model's current dialog message and, if it is one of a fixed
 * set of product, offer or test failures, or an empty message, shows a short generic billing-error
 * toast. It then rebuilds the dialog state with the same message and a null second field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.Toast
import com.elrino.billing.ui.VslBillingActivity

class BillingErrorToaster(
    private val activity: VslBillingActivity
) {
    fun run(enabled: Boolean) {
        if (!enabled) return
        val dialogState = activity.viewModel.dialogState
        // The cast throws ClassCastException if the dialog state holds anything other than a
        // BillingMessageState.
        val message = (dialogState.value as BillingMessageState).message
        when {
            message.contains("Not found item with id: ") ||
            message == "Product ID invalid" ||
            message == "Can't found offer for this subscription!" ||
            message == "" ||
            message == "Billing test" -> {
                Toast.makeText(
                    activity,
                    activity.getString(R.string.vsl_billing_error),
                    Toast.LENGTH_SHORT
                ).show()
                // Re-reads the state and retries compareAndSet until it succeeds, so an update
                // made in between is not lost.
                while (true) {
                    val current = dialogState.value
                    val updated = BillingMessageState((current as BillingMessageState).message, null)
                    if (dialogState.compareAndSet(current, updated)) break
                }
            }
        }
    }
}
