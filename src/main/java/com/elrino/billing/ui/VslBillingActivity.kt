/*
 * Shows the billing screen and routes purchase results into PackageInstallViewModel as
 * ViewIntents; the Compose callbacks either close the activity or show toasts. onCreate requests
 * the paywall style, restarts the app instead of restoring saved state, and counts views in
 * preferences. It then attaches the purchase callback and opens a dialog on each later
 * dialog-state change. The count and mapped source are logged on create and destroy.
 */
package com.elrino.billing.ui

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.lanrilor.equalizersoundbooster.soundeffects.AppOpenManager2
import com.lanrilor.equalizersoundbooster.soundeffects.BackCallback
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder
import com.lanrilor.equalizersoundbooster.soundeffects.BaseEdgeToEdgeActivity
import com.lanrilor.equalizersoundbooster.soundeffects.ColorValue
import com.lanrilor.equalizersoundbooster.soundeffects.EventTracker
import com.lanrilor.equalizersoundbooster.soundeffects.PackageInstallViewModel
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseCallback
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.VslBillingEntry
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VslBillingActivity : BaseEdgeToEdgeActivity()  {

    /**
     * Stored view count including this visit, sent as convert_number in iap_view and iap_exit. It
     * stays 0 if onCreate returns early to restart.
     */
    internal var viewCount = 0
    internal var hasPayWall= false
    /**
     * Raw "source" extra, or empty when the extra is absent.
     */
    internal var sourceTag: String =""
    override var sessionId: ColorValue = ColorValue.Unspecified
    internal val viewModel by viewModels<PackageInstallViewModel>()

    @Composable
    override fun RenderContent() {
        // onNoConnectInternet shows "Payment failed" for true and "Payment successful" for false.
        VslBillingEntry(
            viewModel = viewModel,
            onCancel = {
                if (it) {
                    // A true cancel flag closes the screen.
                    finish()
                } else {
                    // On false the screen stays open and only ResetField is dispatched.
                    viewModel.dispatch(ViewIntent.ResetField)
                }
            },
            onSuccess = {
                finish()
            },
            onError = {
                Toast.makeText(this@VslBillingActivity, it, Toast.LENGTH_SHORT).show()
            },
            onShowDialog = {
                viewModel.dispatch(ViewIntent.ShowDialog)
            },
            onNoConnectInternet = {
                Toast.makeText(
                    this@VslBillingActivity,
                    if (it) "Payment failed" else "Payment successful",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
    }

    /**
     * Example: "splash_inter" gives "after_splash"; an empty or unlisted tag gives "icon_top_bar".
     */
    private fun mapSourceToScreen(): String {
        return when (sourceTag) {
            "splash_inter" -> "after_splash"
            "inter_lfo" -> "after_inter_splash_new"
            "after_inter_old" -> "after_inter_splash_old"
            "after_onboarding" -> "after_onboarding"
            "setting" -> "setting"
            else -> "icon_top_bar"
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the saved-state check, so it also runs on launches that go on to restart.
        viewModel.stateHolder.getPayWallStyle(this)
        super.onCreate(savedInstanceState)
        // Restart the app instead of restoring this screen from saved state
        if (savedInstanceState != null) {
            val intent = packageManager.getLaunchIntentForPackage(packageName)
            intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
            // The process ends right after the launch intent is started, so no restored copy of
            // this screen is kept.
            Runtime.getRuntime().exit(0)
            return
        }
        AppOpenManager2.getInstance().excludedActivities.add(VslBillingActivity::class.java)
        // The first visit reads the default 0, so viewCount becomes 1.
        viewCount = AppContextHolder.preloadVariant.getInstance()
            .getPreferences().getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
        // Reads the preference again and saves the same incremented value; for example, a stored 4
        // becomes 5.
        AppContextHolder.preloadVariant.getInstance().getPreferences().edit()
            .putInt(
                "ARG_KEY_COUNT_VIEW_BILLING",
                AppContextHolder.preloadVariant.getInstance()
                    .getPreferences().getInt("ARG_KEY_COUNT_VIEW_BILLING", 0) + 1
            ).apply()

        sourceTag = intent.getStringExtra("source").orEmpty()
        // Replaces PurchaseManager's callback; each outcome reaches the view model as a
        // ViewIntent.
        PurchaseManager.getInstance().callback = object : PurchaseCallback {
            override fun onSuccess(isSubscription: Boolean) {
                viewModel.dispatch(ViewIntent.SuccessPayment)
            }

            override fun onError(error: String) {
                viewModel.dispatch(ViewIntent.ErrorBilling("Error: $error"))
            }

            override fun onCancel(isCancel: Boolean) {
                viewModel.dispatch(ViewIntent.CancelBilling(isCancel))
            }

            override fun onNoConnectInternet(isNoInternet: Boolean) {
                viewModel.dispatch(ViewIntent.NoConnectInternet(isNoInternet))
            }

            override fun onLoadBillingPro(skuPro: String?) {
            }
        }
        onBackPressedDispatcher.addCallback(BackCallback(true, 0))

        // Logged after the count update, so convert_number includes this visit.
        EventTracker.logEvent("iap_view",
            mapOf("convert_number" to viewCount, "source" to mapSourceToScreen()))

        // The flow is collected only while STARTED, and equal consecutive states are skipped. The
        // first value is dropped so the initial state opens no dialog.
        viewModel.dialogFlow
            .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
            .distinctUntilChanged()
            .drop(1)
            .onEach {
                fun Boolean.toLong() = if (this) 1L else 0L
                // For example, isEnabled false, isLogin true and isPurchased false give 1, 1, 0,
                // 1.
                VslSetPackageEnableDialog(
                    isShowScanModel = mutableLongStateOf((!it.isEnabled).toLong()),
                    isShowListModel = mutableLongStateOf(it.isLogin.toLong()),
                    isShowLocationModel = mutableLongStateOf(it.isPurchased.toLong()),
                    isShowValueRotation = mutableLongStateOf(it.isLogin.toLong()),
                ).show(
                    supportFragmentManager
                )
            }
            .launchIn(lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Uses the same count and mapped source as iap_view.
        EventTracker.logEvent(
            "iap_exit",
                mapOf("convert_number" to viewCount, "source" to mapSourceToScreen()))
    }
}
