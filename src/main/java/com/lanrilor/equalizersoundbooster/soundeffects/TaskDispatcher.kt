/*
 * Runs one deferred task chosen by taskId, using four untyped slots that each branch of run casts
 * to the types it needs. Task 0 shows a loaded interstitial only when the host is resumed and
 * otherwise reports a show failure. Tasks 3 and 4 query a billing client reflectively through
 * proxy listeners guarded by CrashShieldHandler. Task 8 writes a session's user id, map and list,
 * and task 9 runs suggested-event prediction on view data. The remaining ids forward their slots
 * unchanged to methods of AppLovin and datatransport classes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.facebook.appevents.iap.InAppPurchaseUtils
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import com.applovin.adview.AppLovinAdView
import com.applovin.adview.AppLovinAdViewDisplayErrorCode
import com.applovin.adview.AppLovinAdViewEventListener
import com.applovin.adview.AppLovinFullscreenAdViewObserver
import com.applovin.impl.mediation.MediationServiceImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxAdFormat
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.adapter.MaxAdapter
import com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters
import com.applovin.sdk.AppLovinAd
import com.google.android.datatransport.TransportScheduleCallback
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.interstitial.InterstitialAd

import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.concurrent.atomic.AtomicMarkableReference

import org.json.JSONObject

/**
 * The slots carry no fixed meaning. In task 0, owner is the AdAnalytics, context the showing
 * Activity, callback the AdLoadListener and payload the InterstitialAd, while task 8 uses context
 * for a session id string. A slot of the wrong type fails with ClassCastException only when run
 * executes.
 */
class TaskDispatcher(
    @JvmField val owner: Any?,
    @JvmField val context: Any?,
    @JvmField val callback: Any?,
    @JvmField val payload: Any?,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * Takes callback before context but passes them to the primary constructor as context then
     * callback, so both constructors store the same logical arguments in the same fields.
     */
    constructor(
        owner: Any?,
        callback: KeyEvent.Callback?,
        context: Context?,
        payload: Any?,
        taskId: Int
    ) : this(owner, context, callback, payload, taskId)

    /**
     * Any taskId outside 0 to 16, including negatives, falls to the final else branch and is cast
     * for the z1 call.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val analytics = owner as AdAnalytics
                // Declared as a Context but later cast to Activity, so it must be one. A host that
                // is not a LifecycleOwner is judged by the process lifecycle, which reflects the
                // app as a whole rather than this activity.
                val hostContext = context as Context
                // Only show the ad while the host is at least resumed
                val resumed = ((if (hostContext is LifecycleOwner) hostContext.lifecycle
                else ProcessLifecycleOwner.get().lifecycle) as Lifecycle)
                    .currentState.isAtLeast(Lifecycle.State.RESUMED)
                val loadListener = callback as AdLoadListener
                if (resumed) {
                    // In reloadOnShow mode the next ad is requested before this one shows, and the
                    // loading dialog is closed 1500 ms later. Handler() without a Looper argument
                    // binds to the calling thread, so run must execute on a Looper thread such as
                    // the main thread.
                    if (analytics.reloadOnShow) {
                        loadListener.reloadAd()
                        Handler().postDelayed(
                            Runnable { runCatching { analytics.loadingDialog?.dismiss() } },
                            1500L
                        )
                    }
                    val activity = hostContext as Activity
                    (payload as InterstitialAd).show(activity)
                } else {
                    // In the background, the dialog is closed only if it is still showing and its
                    // activity is not destroyed. The caller is then told through onAdFailedToShow
                    // with code 0 and domain ElrinoAd; no reload is requested on this path.
                    val progressDialog = analytics.loadingDialog
                    if (progressDialog != null &&
                        progressDialog.isShowing &&
                        !(hostContext as Activity).isDestroyed
                    ) {
                        try {
                            progressDialog.dismiss()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    loadListener.onAdFailedToShow(
                        AdError(
                            0,
                            " show fail in background after show loading ad",
                            "ElrinoAd"
                        )
                    )
                }
            }

            // Calls schedule with the transport context, event and callback in that order.
            1 -> (owner as DefaultScheduler).schedule(
                context as TransportContext,
                payload as EventInternal,
                callback as TransportScheduleCallback
            )

            // Slot order per call matters: this task passes owner, context, callback and payload
            // as stored, while task 5 passes callback before context and task 15 passes payload
            // before callback.
            2 -> ImageViewUtils.OooO0O0(
                owner as String,
                context as com.applovin.impl.sdk.j,
                callback as ImageView,
                payload as Uri
            )

            // Skipped entirely while CrashShieldHandler reports BillingWrapper as crashing. The
            // proxy implements billingClass and routes its callbacks to BillingProxyHandler, which
            // holds completionHandler. The query method is invoked on billingClientClass with a
            // null receiver when the wrapper object itself is flagged.
            3 -> {
                val billingWrapper = owner as BillingWrapper
                val completionHandler = context as Runnable
                val skuType = callback as SkuTypeHolder
                val list = payload as ArrayList<*>
                if (!CrashShieldHandler.isObjectCrashing(BillingWrapper::class.java)) {
                    try {
                        // Query the billing client reflectively, answering through a proxy listener
                        val instance = Proxy.newProxyInstance(
                            billingWrapper.billingClass.classLoader,
                            arrayOf(billingWrapper.billingClass),
                            BillingProxyHandler(billingWrapper, completionHandler)
                        )
                        // The cast to List<String?> is unchecked, so element types are not
                        // verified here.
                        val call = billingWrapper.errorReporter.getSkuDetailsParams(skuType.type, list as List<String?>)
                        InAppPurchaseUtils.invokeMethod(
                            billingWrapper.billingClientClass,
                            billingWrapper.queryMethod,
                            if (CrashShieldHandler.isObjectCrashing(billingWrapper)) null else billingWrapper.billingClient,
                            call,
                            instance
                        )
                    } catch (t: Throwable) {
                        // Any Throwable, errors included, is handed to CrashShieldHandler instead
                        // of escaping run.
                        CrashShieldHandler.handleThrowable(t, BillingWrapper::class.java)
                    }
                }
            }

            // Same flow as task 3, except that the handler receives completionHandler inside a
            // one-element array and the query is skipped when fetchProductDetails returns null.
            4 -> {
                val productDetailsFetcher = owner as ProductDetailsFetcher
                val completionHandler = context as Runnable
                val productType = callback as SkuTypeHolder
                val list = payload as ArrayList<*>
                if (!CrashShieldHandler.isObjectCrashing(ProductDetailsFetcher::class.java)) {
                    try {
                        val instance = Proxy.newProxyInstance(
                            productDetailsFetcher.interfaceClass.classLoader,
                            arrayOf(productDetailsFetcher.interfaceClass),
                            BillingProxyHandler(productDetailsFetcher, arrayOf<Any?>(completionHandler))
                        )
                        val fetchProductDetails = productDetailsFetcher.fetchProductDetails(productType, list)
                        if (fetchProductDetails != null) {
                            InAppPurchaseUtils.invokeMethod(
                                productDetailsFetcher.billingClientClass,
                                productDetailsFetcher.queryProductDetailsMethod,
                                if (CrashShieldHandler.isObjectCrashing(productDetailsFetcher)) null else productDetailsFetcher.billingClient,
                                fetchProductDetails,
                                instance
                            )
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ProductDetailsFetcher::class.java)
                    }
                }
            }

            5 -> MaxFullscreenAdImpl.OooO0oO(
                owner as MaxFullscreenAdImpl,
                callback as Activity,
                context as Context,
                payload as com.applovin.impl.mediation.d.b
            )

            // Expects both context and callback to be strings, with the Activity in payload.
            6 -> MaxFullscreenAdImpl.OooO0O0(
                owner as MaxFullscreenAdImpl,
                context as String,
                callback as String,
                payload as Activity
            )

            // callback is unboxed as a Long; a null or a boxed Integer there fails the cast.
            7 -> MediationServiceImpl.OooO0oO(
                owner as MediationServiceImpl,
                context as com.applovin.impl.t2,
                callback as Long,
                payload as MaxAdListener
            )

            // The user id is read once to decide whether to write and again for the value written,
            // so a concurrent change between the two reads is what lands in the file.
            8 -> {
                val userDataHolder = owner as UserDataHolder
                val userId = (userDataHolder.userIdRef as AtomicMarkableReference<String?>).getReference()
                val sessionId = context as String
                val userDataStore = userDataHolder.dataStore as UserDataStore
                // Persist the current user id for this session
                if (userId != null) {
                    val currentUserId = (userDataHolder.userIdRef as AtomicMarkableReference<String?>).getReference()
                    // Writes JSON such as {"userId":"abc"} to the session's user-data file. Any
                    // earlier content is replaced, because FileOutputStream truncates the file.
                    val file = userDataStore.fileManager.getSessionFile(sessionId, "user-data")
                    var writer: BufferedWriter? = null
                    try {
                        val jsonPayload = JSONObject()
                        jsonPayload.put("userId", currentUserId)
                        val json = jsonPayload.toString()
                        writer = BufferedWriter(
                            OutputStreamWriter(
                                FileOutputStream(file),
                                UserDataStore.charset
                            )
                        )
                        writer.write(json)
                        writer.flush()
                    } catch (ignored: Exception) {
                    } finally {
                        // Write and close failures are both swallowed, so the map and list below
                        // are still saved when the id write fails.
                        runCatching { writer?.close() }
                    }
                }
                // Empty collections are skipped, so stored values are replaced only when there is
                // something to write; the map is saved with the flag false.
                val map = callback as Map<*, *>
                if (map.isNotEmpty()) {
                    userDataStore.saveMap(sessionId, map, false)
                }
                val list = payload as List<*>
                if (list.isNotEmpty()) {
                    userDataStore.saveList(sessionId, list)
                }
            }

            // Skipped entirely while ViewPredictor is flagged as crashing. Any Exception from
            // feature extraction or prediction is dropped silently; only other Throwables reach
            // CrashShieldHandler.
            9 -> {
                val viewData = owner as JSONObject
                val buttonText = context as String
                val predictor = callback as ViewPredictor
                val pathId = payload as String
                if (!CrashShieldHandler.isObjectCrashing(ViewPredictor::class.java)) {
                    try {
                        try {
                            // Despite its name, currentLocale holds the application name
                            // lowercased with the default locale, and both feature extractors
                            // receive that string.
                            val currentLocale = com.facebook.internal.Utility.getAppName(com.facebook.FacebookSdk.getApplicationContext())
                                .lowercase(Locale.getDefault())
                            val dense = SuggestedEventsFeatures.getDenseFeatures(viewData, currentLocale)
                            val dedupeIds = SuggestedEventsFeatures.getTextFeature(
                                buttonText,
                                predictor.modelConfig,
                                currentLocale
                            )
                            if (dense != null) {
                                // Predicts for a single sample, so only the first result is used.
                                // Every result is recorded for pathId, but only a type other than
                                // "other" is passed on to processPredictedResult.
                                val prediction = com.facebook.appevents.ml.ModelManager.predict(
                                    com.facebook.appevents.ml.ModelManager.Task.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(dense),
                                    arrayOf(dedupeIds)
                                )
                                if (prediction != null) {
                                    val type = prediction[0]
                                    SuggestedEventsFeatures.addPrediction(pathId, type)
                                    if (type != "other") {
                                        val set = ViewPredictor.cache
                                        ViewPredictor.processPredictedResult(type, buttonText, dense)
                                    }
                                }
                            }
                        } catch (ignored: Exception) {
                        }
                    } catch (t: Throwable) {
                        CrashShieldHandler.handleThrowable(t, ViewPredictor::class.java)
                    }
                }
            }

            // Tasks 10 through 14 pass owner, context, callback and payload in slot order.
            10 -> com.applovin.impl.a1.OooO0O0(
                owner as com.applovin.impl.a1,
                context as com.applovin.impl.adview.a,
                callback as Activity,
                payload as String
            )

            11 -> com.applovin.impl.sdk.c.OooO0O0(
                owner as com.applovin.impl.sdk.c,
                context as File,
                callback as com.applovin.impl.sdk.c.c_2,
                payload as com.applovin.impl.sdk.c.a
            )

            12 -> com.applovin.impl.mediation.g.OooO0OO(
                owner as com.applovin.impl.mediation.g,
                context as MaxAdapter.OnCompletionListener,
                callback as MaxAdapterInitializationParameters,
                payload as Activity
            )

            13 -> com.applovin.impl.mediation.g.OooOO0(
                owner as com.applovin.impl.mediation.g,
                context as MaxAdapterResponseParameters,
                callback as MaxAdFormat,
                payload as Activity
            )

            14 -> com.applovin.impl.h.OooO00o(
                owner as com.applovin.impl.h,
                context as com.applovin.impl.h.b,
                callback as String,
                payload as String
            )

            15 -> com.applovin.impl.h2.OooO0OO(
                owner as com.applovin.impl.h2,
                context as Context,
                payload as AppLovinFullscreenAdViewObserver,
                callback as ViewGroup
            )

            // Casts owner to the event listener rather than to the class being called; the ad, ad
            // view and error code follow in slot order.
            16 -> com.applovin.impl.l2.OooOOO(
                owner as AppLovinAdViewEventListener,
                context as AppLovinAd,
                callback as AppLovinAdView,
                payload as AppLovinAdViewDisplayErrorCode
            )

            else -> com.applovin.impl.z1.OooO00o(
                owner as com.applovin.impl.z1,
                context as String,
                callback as com.applovin.impl.y1,
                payload as JSONObject
            )
        }
    }
}
