/*
 * Connects the paywall's buttons to purchase, cancel and link actions. It also passes each billing
 * event from the view model to the matching callback when the event changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.elrino.billing.ui.ViewIntent

/**
 * VslBillingActivity's screen: the paywall, whose continue button buys the selected package and
 * whose links open the app's terms and privacy pages. Each purchase outcome the view model holds
 * goes to its callback once. Closing, or going on with ads, is a cancel that ends the screen.
 */
@Composable
fun VslBillingEntry(
    viewModel: PackageInstallViewModel,
    onCancel: (Boolean) -> Unit,
    onSuccess: () -> Unit,
    onError: (String) -> Unit,
    onShowDialog: () -> Unit,
    onNoConnectInternet: (Boolean) -> Unit,
) {
    // The composition must run in an Activity's own context; a wrapped context fails this cast.
    val activity = LocalContext.current as Activity
    val event by viewModel.billingEvent.collectAsState()
    // Keyed on the event, so the effect runs again only when a different value arrives; an equal
    // value, such as SuccessPayment again, fires nothing.
    LaunchedEffect(event) {
        when (val outcome = event) {
            ViewIntent.SuccessPayment -> onSuccess()
            is ViewIntent.ErrorBilling -> onError(outcome.message)
            is ViewIntent.CancelBilling -> onCancel(outcome.isCancel)
            is ViewIntent.NoConnectInternet -> onNoConnectInternet(outcome.isNoInternet)
            else -> {}
        }
    }
    fun open(url: String) {
        // An empty string skips the launch; any other string is opened as an ACTION_VIEW intent on
        // the parsed link.
        if (url.isNotEmpty()) activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
    CloseableUtils.payWallScreen(
        viewModel,
        { onCancel(true) },
        {
            // A user who already has premium gets the status dialog instead of a second purchase
            val manager = PurchaseManager.getInstance()
            // The package id is read when the button is tapped, so the latest selection is the one
            // bought.
            if (manager.isPurchased) onShowDialog() else manager.purchase(activity, viewModel.packageStateFlow.value.packageId)
        },
        { onCancel(true) },
        { open(AppLinks.termsUrl) },
        { open(AppLinks.policyUrl) },
        currentComposer, 0
    )
}
