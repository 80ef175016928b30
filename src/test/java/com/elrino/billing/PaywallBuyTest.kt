/*
 * Opens the paywall the way the app does after onboarding, taps its Continue button through
 * Compose semantics and checks that no purchase is recorded. One case has no package configured,
 * so there is no product to sell. The other first tells the purchase manager that the billing
 * service disconnected.
 */
package com.elrino.billing

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.elrino.billing.ui.VslBillingActivity
import com.google.android.gms.ads.TestMode
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseManager
import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The paywall as the app opens it after onboarding; the billing stand-in sells nothing. */
@RunWith(RobolectricTestRunner::class)
class PaywallBuyTest {

    /**
     * Advances the main looper ten times by 300 ms each, about 3 s of app time. The short sleeps
     * give background threads a chance to post results back.
     */
    private fun idle() = repeat(10) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); Thread.sleep(20)
    }

    private fun openPaywall(): VslBillingActivity {
        // Ad loads fail, so no ad screens get in the way.
        TestMode.failLoads = true
        // Runs the launcher first so the app's start work is done before the paywall opens.
        Robolectric.buildActivity(LauncherActivity::class.java).setup()
        idle()
        // The same "source" extra that the app passes after onboarding.
        val intent = Intent(RuntimeEnvironment.getApplication(), VslBillingActivity::class.java).putExtra("source", "after_onboarding")
        val activity = Robolectric.buildActivity(VslBillingActivity::class.java, intent).setup().get()
        idle()
        return activity
    }

    private fun tapContinue(activity: VslBillingActivity) {
        // The content view's first child's first child is the Compose root view, whose semantics
        // tree is searched below.
        val root = (activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0)
        // Flattens a node and all of its descendants, depth first.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        val nodes = all((root as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode)
        // The first clickable node that has, itself or below it, a text of exactly "Continue".
        // Exactly means a single text entry.
        val buy = nodes.first { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null &&
                all(n).any { it.config.getOrNull(SemanticsProperties.Text)?.map { t -> t.text } == listOf("Continue") }
        }
        // Runs the click action directly instead of sending touch events.
        buy.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    @Test
    fun buyingOnThePaywallLeavesTheUserUnpaid() {
        val activity = openPaywall()
        tapContinue(activity)
        // no package came from remote config, so the stand-in has no product to sell
        assertEquals("Error: Product not found: ", ShadowToast.getTextOfLatestToast())
        assertFalse(PurchaseManager.getInstance().isPurchased)
        // A failed sale leaves the paywall open.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun buyingWithTheBillingServiceGoneSaysThePaymentFailed() {
        val activity = openPaywall()
        // Play's billing service goes away before the tap
        PurchaseManager.getInstance().billingClientStateListener.onBillingServiceDisconnected()
        tapContinue(activity)
        // With the connection gone the tap reports "Payment failed" instead of the missing-product
        // message.
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast())
        assertFalse(PurchaseManager.getInstance().isPurchased)
    }
}
