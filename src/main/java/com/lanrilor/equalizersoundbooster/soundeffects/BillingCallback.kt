/*
 * Relays billing results in one of two ways, picked by mode. With mode 0 the listener is a
 * BillingCallbackRegistry, and each success, error or cancel goes first to its primaryCallback and
 * then to every callback in its set. With any other mode the listener is a VslBillingActivity.
 * There a first success logs a purchase event built from the transaction JSON and the activity's
 * state, notifies the purchase listener in ActivityLifecycleHolder and finishes the activity,
 * while errors and cancels change nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.billing.model.TransactionDetail
import com.elrino.billing.ui.VslBillingActivity
import java.util.concurrent.CopyOnWriteArraySet

class BillingCallback(val listener: Any, val mode: Int) {

    fun onSuccess(sku: String?, price: String?) {
        when (mode) {
            0 -> {
                val billing = this.listener as BillingCallbackRegistry

                val outer = billing.primaryCallback
                if (outer != null) outer.onSuccess(sku, price)

                // Iterating a copy-on-write set walks a snapshot, so callbacks added or removed
                // during dispatch do not disturb this loop.
                val set = billing.callbacks as CopyOnWriteArraySet<BillingCallback>

                for (cb in set) {
                    cb.onSuccess(sku, price)
                }
            }
            else -> {
                // Cast listener to VslBillingActivity
                val activity = this.listener as VslBillingActivity

                if (!activity.hasPayWall) {

                    // The flag is set before any work, so a second success on the same activity is
                    // skipped.
                    activity.hasPayWall = true

                    var orderId = "EMPTY"
                    var purchaseToken = "EMPTY"
                    var purchaseTokenPart2 = "EMPTY"

                    // The second argument is parsed as TransactionDetail JSON, with null turned
                    // into an empty string. If parsing throws, orderId and purchaseToken keep
                    // their EMPTY values.
                    val transProductSafe = price ?: ""
                    var transProduct: TransactionDetail? = null
                    try {
                        transProduct = JsonParser().fromJson(TransactionDetail::class.java, transProductSafe) as TransactionDetail
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (transProduct != null){
                        purchaseToken = transProduct.purchaseToken
                        orderId = transProduct.orderId
                    }

                    val convertNumber = activity.viewCount

                    val packageId: String =
                        activity.viewModel.packageStateFlow.value.packageId

                    var purchaseTokenPart1 = purchaseToken
                    // A 250-character token gives part 1 its first 100 characters and part 2 the
                    // remaining 150. A token of 100 characters or fewer leaves part 2 as EMPTY.
                    if (purchaseToken.length > 100) {
                        purchaseTokenPart1 = purchaseToken.substring(0, 100)
                        purchaseTokenPart2 = purchaseToken.substring(100)
                    }

                    EventTracker.logEvent(
                        "iap_successfull",
                        mapOf(
                            "convert_number" to convertNumber,
                            "package_id" to packageId,
                            "purchase_order_id" to orderId,
                            "purchase_token_part_1" to purchaseTokenPart1,
                            "purchase_token_part_2" to purchaseTokenPart2
                        )
                    )

                    val holder = ActivityLifecycleHolder.purchaseListener
                    holder?.let {
                        it(activity.sourceTag)
                    }
                    activity.finish()
                }
            }
        }
    }

    fun onError(message: String) {
        when (mode) {
            0 -> {
                val billing = this.listener as BillingCallbackRegistry
                val outer = billing.primaryCallback
                if (outer != null) outer.onError(message)

                val set = billing.callbacks as CopyOnWriteArraySet<BillingCallback>
                for (cb in set) {
                    cb.onError(message)
                }
            }
            else -> {
                val logTag = "Paying"
                val message2 = "Error: $message"
            }
        }
    }

    fun onCancel() {
        // Modes other than 0 ignore cancellation.
        if (this.mode == 0) {
            val billing = this.listener as BillingCallbackRegistry
            billing.primaryCallback?.onCancel()

            val set = billing.callbacks as CopyOnWriteArraySet<BillingCallback>
            for (cb in set) {
                cb.onCancel()
            }
        }
    }
}
