package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.ViewModel as BaseViewModel
import com.elrino.billing.ui.ViewIntent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class PackageInstallViewModel : BaseViewModel() {
    private val _packageStateFlow: MutableStateFlow<PackageState> =
        MutableStateFlow(PackageState("", 2))
    internal val packageStateFlow: StateFlow<PackageState> =
        _packageStateFlow.asStateFlow()
    internal val stateHolder: PayWallState = PayWallState().apply {
        viewModel = this@PackageInstallViewModel
        loading = MutableStateFlow(false)
        loadingWrapper = loading.asStateFlow()
    }

    internal val loadingFlow: StateFlow<Boolean> = stateHolder.loadingWrapper

    // Whether the paywall's close button shows
    internal val uiState: StateFlow<Boolean> = stateHolder.paywallState.asStateFlow()

    private val _dialogFlow: MutableStateFlow<DialogState> =
        MutableStateFlow(DialogState("", null))
    internal val dialogFlow: StateFlow<DialogState> =
        _dialogFlow.asStateFlow()

    // The billing screen's last message; BillingErrorToaster toasts the known billing errors
    internal val dialogState: MutableStateFlow<BillingMessageState> =
        MutableStateFlow(BillingMessageState("", null))

    /**
     * Once set, the flag is never cleared here, so only the first requestInstall on this instance
     * takes effect.
     */
    private var pending = false

    internal fun requestInstall(
        status: Int,
        packageId: String
    ) {
        if (!pending) {
            pending = true
            setPackage(status, packageId)
        }
    }

    /**
     * Retries the compare-and-set until it wins, so a concurrent write can't be lost; the new
     * state replaces the old one outright.
     */
    internal fun setPackage(status: Int, packageId: String) {
        do {
            val current = _packageStateFlow.value
        } while (!_packageStateFlow.compareAndSet(current, PackageState(packageId, status)))
    }

    // The last purchase outcome that the billing screen hasn't handled yet; null when there is none
    private val _billingEvent: MutableStateFlow<ViewIntent?> = MutableStateFlow(null)
    internal val billingEvent: StateFlow<ViewIntent?> = _billingEvent.asStateFlow()

    /**
     * A purchase outcome is kept until the screen says it was handled (ResetField); ShowDialog puts
     * the billing client's state in the dialog flow.
     */
    internal fun dispatch(intent: ViewIntent) {
        when (intent) {
            ViewIntent.ResetField -> _billingEvent.value = null
            ViewIntent.ShowDialog -> {
                val manager = PurchaseManager.getInstance()
                _dialogFlow.value = DialogState(
                    packageStateFlow.value.packageId, null, manager.billingReady, manager.isConnected, manager.isPurchased
                )
            }
            else -> _billingEvent.value = intent
        }
    }
}
