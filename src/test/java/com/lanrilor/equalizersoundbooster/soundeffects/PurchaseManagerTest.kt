/*
 * Exercises the PurchaseManager singleton against a BillingClient that the test can seed with
 * owned purchases. connect does what the app's start does: it registers the products and their
 * types, builds a client wired to the manager's purchases listener, and starts a connection with
 * the manager's state listener. After that, formattedPrice and isPurchased reflect the store.
 * setUp installs a callback that records each outcome as a string, so each test checks the ordered
 * events and the final purchase flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Application
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurchaseManagerTest {

    private val manager = PurchaseManager.getInstance()
    private val events = mutableListOf<String>()

    @Before
    fun setUp() {
        // getInstance returns the same object in every test, so state left by an earlier test is
        // undone here.
        manager.isPurchased = false
        manager.callback = object : PurchaseCallback {
            override fun onSuccess(isSubscription: Boolean) { events += "success" }
            override fun onError(error: String) { events += "error" }
            override fun onCancel(isCancel: Boolean) { events += "cancel:$isCancel" }
            override fun onNoConnectInternet(isNoInternet: Boolean) { events += "offline" }
            override fun onLoadBillingPro(skuPro: String?) {}
        }
    }

    @After
    fun tearDown() {
        // Seeded purchases are set on the BillingClient class rather than on one client, so they
        // would leak into the next test.
        BillingClient.clearPurchasesForTest()
    }

    // What the splash does with the paywall's packages: a weekly subscription and a lifetime product
    private fun connect() {
        // Each entry pairs a product id with a type code: 2 for the weekly subscription and 1 for
        // the lifetime product.
        manager.setAllProducts(listOf(ProductEntry("vip_weekly", "", 2), ProductEntry("vip_lifetime", "", 1)))
        fun product(id: String, type: String) =
            QueryProductDetailsParams.Product.newBuilder().setProductId(id).setProductType(type).build()
        manager.setInAppProducts(listOf(product("vip_lifetime", "inapp")))
        manager.setSubsProducts(listOf(product("vip_weekly", "subs")))
        val client = BillingClient.newBuilder(RuntimeEnvironment.getApplication())
            .setListener(manager.purchasesUpdatedListener).enablePendingPurchases().build()
        manager.setBillingClient(client)
        client.startConnection(manager.billingClientStateListener)
    }

    @Test
    fun buyingEndsCancelledAndTheUserStaysUnpaid() {
        connect()
        // The price is read only after connecting; this client reports $1.00 for vip_weekly.
        assertEquals("$1.00", manager.formattedPrice("vip_weekly"))

        manager.purchase(Robolectric.buildActivity(Activity::class.java).setup().get(), "vip_weekly")

        // Here the flow ends cancelled, so onCancel(true) is the only event and no success
        // follows.
        assertEquals(listOf("cancel:true"), events)
        assertFalse(manager.isPurchased)
    }

    @Test
    fun aPurchaseTheStoreReportsIsWhatThePurchaseChecksRead() {
        // A product the paywall doesn't sell doesn't count
        BillingClient.setPurchasedForTest("other_app_product", "inapp")
        connect()
        // An owned product that is not among the registered ones leaves the flag false.
        assertFalse(manager.isPurchased)

        BillingClient.setPurchasedForTest("vip_lifetime", "inapp")
        // Connects again so the manager reads purchases from a fresh connection.
        connect()
        assertTrue(manager.isPurchased)
    }

    @Test
    fun buyingBeforeBillingConnectsReportsNoConnection() {
        manager.setBillingClient(
            BillingClient.newBuilder(RuntimeEnvironment.getApplication()).setListener(manager.purchasesUpdatedListener).build()
        )
        // The client is never started and the flag is forced off, so purchase reports offline
        // instead of opening a flow.
        manager.isConnected = false

        manager.purchase(Robolectric.buildActivity(Activity::class.java).setup().get(), "vip_weekly")

        assertEquals(listOf("offline"), events)
    }
}
