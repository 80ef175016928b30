/*
 * Object intents carry no data, so each is one shared instance; the data classes compare by value,
 * so two equal error messages make equal intents.
 */
package com.elrino.billing.ui

/**
 * What the billing screen tells its view model: a purchase's outcome (success, error, cancelled,
 * no connection), that the status dialog should show, or that the last outcome has been handled.
 */
sealed class ViewIntent {
    object ResetField : ViewIntent()
    object ShowDialog : ViewIntent()
    object SuccessPayment : ViewIntent()
    data class ErrorBilling(val message: String) : ViewIntent()
    data class CancelBilling(val isCancel: Boolean) : ViewIntent()
    data class NoConnectInternet(val isNoInternet: Boolean) : ViewIntent()
}
