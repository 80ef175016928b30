/*
 * Stores a task id and three untyped slots, then on run casts the slots to the types that id
 * expects and hands them to one callback or library routine. The three constructors fill the slots
 * in different argument orders, so a caller must use the order of the constructor it picks. Run
 * only reads the fields. The branches deliver login results, ad SDK callbacks and HTTP callbacks,
 * measure a view, drive WebRTC renderers, load emoji fonts, finish a messaging intent task and
 * issue reflective billing queries under a crash shield.
 */
package com.appsflyer.internal

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.widget.ImageView
import android.widget.Toast
import com.applovin.impl.a1
import com.applovin.impl.mediation.ads.MaxAdViewImpl
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl
import com.applovin.impl.mediation.ads.a
import com.applovin.impl.mediation.d
import com.applovin.impl.sdk.AppLovinAdServiceImpl
import com.applovin.impl.sdk.AppLovinError
import com.applovin.impl.sdk.ad.b
import com.applovin.impl.sdk.j
import com.applovin.impl.sdk.utils.ImageViewUtils
import com.applovin.mediation.MaxError
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdLoadListener
import com.facebook.FacebookServiceException
import com.facebook.login.OooOooO
import com.google.ads.mediation.mintegral.MintegralMediationAdapter
import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.google.android.gms.common.util.BiConsumer
import com.google.android.gms.tasks.TaskCompletionSource
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.unity3d.services.ads.operation.load.LoadOperationState
import com.unity3d.services.core.properties.SdkProperties
import com.unity3d.services.core.webview.WebView
import com.lanrilor.equalizersoundbooster.soundeffects.AdFormat4
import com.lanrilor.equalizersoundbooster.soundeffects.AdStateListener
import com.lanrilor.equalizersoundbooster.soundeffects.AnalyticsHelper
import com.lanrilor.equalizersoundbooster.soundeffects.BackgroundEmojiLoader
import com.lanrilor.equalizersoundbooster.soundeffects.BillingHelper
import com.lanrilor.equalizersoundbooster.soundeffects.BillingSetupTask
import com.lanrilor.equalizersoundbooster.soundeffects.BillingClientWrapper
import com.lanrilor.equalizersoundbooster.soundeffects.BillingProxyHandler
import com.lanrilor.equalizersoundbooster.soundeffects.BillingVersion
import com.lanrilor.equalizersoundbooster.soundeffects.BillingWrapper
import com.lanrilor.equalizersoundbooster.soundeffects.MintegralInitListener
import com.lanrilor.equalizersoundbooster.soundeffects.DebugConfig
import com.lanrilor.equalizersoundbooster.soundeffects.DispatcherFactory
import com.lanrilor.equalizersoundbooster.soundeffects.EventListener
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import com.lanrilor.equalizersoundbooster.soundeffects.ExecutorLoaderCallback
import com.lanrilor.equalizersoundbooster.soundeffects.FontMetadataLoader
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.lanrilor.equalizersoundbooster.soundeffects.ProductDetailsFetcher
import com.lanrilor.equalizersoundbooster.soundeffects.PurchaseHistoryHandler
import com.lanrilor.equalizersoundbooster.soundeffects.SkuTypeHolder
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ThreadPoolExecutor
import org.webrtc.EglBase
import org.webrtc.EglRenderer
import org.webrtc.VideoFileRenderer
import org.webrtc.VideoFrame

// Runs one of several deferred calls, selected by the task id given at construction.
class OooO0Oo : Runnable {
    /**
     * Task id read by run. Ids 0 through 28 have their own branch, and any other value, including
     * negatives, takes the final else branch.
     */
    @JvmField
    val OooOOOO: Int

    /**
     * First slot, usually the receiver of the branch. The other two slots hold that branch's
     * remaining arguments, and the branches differ in which of the two holds which argument.
     */
    @JvmField
    val OooOOOo: Any?

    @JvmField
    val OooOOo: Any?

    @JvmField
    val OooOOo0: Any?

    constructor(id: Int, target: Any?, value: Any?, extra: Any?, flag: Boolean) {
        // The arguments map to the fields in the order they are given: id, then first slot, value
        // slot, extra slot. The flag is not stored.
        OooOOOO = id
        OooOOOo = target
        OooOOo = value
        OooOOo0 = extra
    }

    /**
     * Fixes the id at 24, the Mintegral initialization branch. The map goes to the first slot, the
     * callback to the value slot and the context to the extra slot, which matches the casts in
     * that branch. The adapter argument is not stored.
     */
    constructor(
        adapter: MintegralMediationAdapter?,
        map: Map<String, String>?,
        context: Context?,
        callback: InitializationCompleteCallback?
    ) {
        OooOOOO = 24
        OooOOOo = map
        OooOOo0 = context
        OooOOo = callback
    }

    /**
     * The id comes last here, and extra comes before value. Passing those two in the other order
     * makes the casts in run throw ClassCastException.
     */
    constructor(target: Any?, extra: Any?, value: Any?, id: Int) {
        OooOOOO = id
        OooOOOo = target
        OooOOo0 = extra
        OooOOo = value
    }

    /**
     * The casts are unchecked, so a slot of the wrong type fails only when its branch runs, not at
     * compile time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (OooOOOO) {
            0 -> (OooOOOo as AFa1tSDK).AFInAppEventParameterName(OooOOo0 as Context)
            // The message comes from the value slot and the throwable from the extra slot, and
            // both may be null.
            1 -> com.appsflyer.AFLogger.afErrorLog(OooOOo as String?, OooOOo0 as Throwable?)
            // A null runnable makes this branch do nothing.
            2 -> (OooOOo as Runnable?)?.run()
            // On success the result callback gets the values and a null error. If either call
            // throws FacebookException, the same callback is invoked again with null values and
            // the exception.
            3 -> {
                val loginHandler = OooOOOo as com.facebook.login.OooO0O0
                val request = OooOOo0 as com.facebook.login.OooOOoo
                val values = OooOOo as Bundle
                try {
                    loginHandler.OooOO0o(request, values)
                    loginHandler.OooOo0(request, values, null)
                } catch (e: com.facebook.FacebookException) {
                    loginHandler.OooOo0(request, null, e)
                }
            }
            // FacebookServiceException is a subclass of FacebookException, so it must be caught
            // first. Only that branch reports the error type and the numeric code, turned into a
            // string; the general branch passes null for both.
            4 -> {
                val loginHandler = OooOOOo as OooOooO
                val request = OooOOo0 as com.facebook.login.OooOOoo
                val extras = OooOOo as Bundle
                try {
                    loginHandler.OooOO0o(request, extras)
                    loginHandler.OooOo00(request, extras)
                } catch (e: FacebookServiceException) {
                    val error = e.requestError
                    loginHandler.OooOOoo(request, error.errorType, error.errorMessage, error.errorCode.toString())
                } catch (e: com.facebook.FacebookException) {
                    loginHandler.OooOOoo(request, null, e.message, null)
                }
            }
            // The ad comes from the value slot and the listener from the extra slot, which is the
            // reverse of branch 6.
            5 -> {
                val appLovinAdServiceImpl = OooOOOo as AppLovinAdServiceImpl?
                val appLovinAdLoadListener = OooOOo0 as AppLovinAdLoadListener?
                AppLovinAdServiceImpl.OooO0o(appLovinAdServiceImpl, OooOOo as AppLovinAd?, appLovinAdLoadListener)
            }
            // The error comes from the extra slot and the listener from the value slot.
            6 -> AppLovinAdServiceImpl.OooO00o(
                OooOOOo as AppLovinAdServiceImpl?,
                OooOOo0 as AppLovinError?,
                OooOOo as AppLovinAdLoadListener?
            )
            // Nothing happens unless debug toasts are enabled. The duration 0 is the short toast
            // length.
            7 -> {
                val activity = OooOOOo as Activity
                val adFormat4 = OooOOo0 as AdFormat4
                val adUnit = OooOOo as String
                if (DebugConfig.getInstance().debugToastsEnabled) {
                    Toast.makeText(activity, "Showing ad unit: " + adUnit + " for " + adFormat4, 0).show()
                    Objects.toString(adFormat4)
                }
            }
            // Casting to non-null Any makes a null value slot fail instead of reaching accept.
            8 -> (OooOOOo as BiConsumer<String, Any>).accept(OooOOo0 as String, OooOOo as Any)
            // Cancellation is checked when the result is delivered, not when it arrived. A call
            // cancelled in between gets onFailure with IOException("Canceled") instead of its
            // response.
            9 -> {
                val call = OooOOOo as retrofit2.Call<Any?>
                val canceled = call.isCanceled
                val responseCallback = OooOOo0 as retrofit2.Callback<Any?>
                if (canceled) {
                    responseCallback.onFailure(call, IOException("Canceled"))
                } else {
                    responseCallback.onResponse(call, OooOOo as retrofit2.Response<Any?>)
                }
            }
            10 -> {
                val call = OooOOOo as retrofit2.Call<Any?>
                (OooOOo0 as retrofit2.Callback<Any?>).onFailure(call, OooOOo as Throwable)
            }
            // Fills the rect with the view's bounds on screen. For example, a view at screen
            // position (100, 200) that is 50 by 30 gives the rect (100, 200, 150, 230). Before
            // layout, width and height are 0 and the rect collapses to a point.
            11 -> {
                val lastInEpicenterRect = OooOOo as Rect
                val view = OooOOo0 as View
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                lastInEpicenterRect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
            }
            // The view transition on the container ends before the follow-up runnable runs, so
            // that runnable sees the transition already finished.
            12 -> {
                val controller = OooOOOo as com.lanrilor.equalizersoundbooster.soundeffects.EffectsController
                val animationInfo = OooOOo as Runnable
                controller.container.endViewTransition(OooOOo0 as View?)
                animationInfo.run()
            }
            // Each run passes a new GlRectDrawer to init, together with the shared EGL context and
            // the config attributes from the slots.
            13 -> (OooOOOo as EglRenderer).init(OooOOo0 as EglBase.Context?, OooOOo as IntArray?, org.webrtc.GlRectDrawer())
            // The latch is counted down only after removeFrameListener returns, so a thread
            // waiting on it resumes after the listener has been removed. A null latch is skipped.
            14 -> {
                val latch = OooOOo0 as CountDownLatch?
                (OooOOOo as EglRenderer).removeFrameListener(OooOOo as EglRenderer.FrameListener?).also { latch?.countDown() }
            }
            // Any throwable here, including the RuntimeException thrown when the config is null or
            // a failed cast, goes to onFailed, and then the executor is shut down.
            15 -> {
                val emojiLoader = OooOOOo as BackgroundEmojiLoader
                val analyticsHelper = OooOOo0 as androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
                val threadPoolExecutor = OooOOo as ThreadPoolExecutor
                try {
                    val config = DispatcherFactory.create(emojiLoader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val metadataLoader = config.loader as FontMetadataLoader
                    // The executor is assigned under the loader's lock and before load is called,
                    // so the loader already has it when loading starts.
                    synchronized(metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor
                    }
                    config.loader.load(ExecutorLoaderCallback(analyticsHelper, threadPoolExecutor))
                } catch (th: Throwable) {
                    analyticsHelper.onFailed(th)
                    threadPoolExecutor.shutdown()
                }
            }
            // The finally block completes the task even when handleIntent throws. The exception
            // still leaves run after the result has been set.
            16 -> {
                val intent = OooOOo as Intent?
                val taskCompletionSource = OooOOo0 as TaskCompletionSource<Any?>
                val service = OooOOOo as com.google.firebase.messaging.EnhancedIntentService
                try {
                    service.handleIntent(intent)
                } finally {
                    taskCompletionSource.setResult(null)
                }
            }
            17 -> {
                val imageView = OooOOo as ImageView?
                ImageViewUtils.OooO0o(OooOOOo as j?, OooOOo0 as Bitmap?, imageView)
            }
            // The work is skipped while the crash shield marks SubscriptionLoader as crashing. Any
            // throwable is handed to the crash shield instead of escaping run.
            18 -> {
                if (!CrashShieldHandler.isObjectCrashing(BillingHelper::class.java)) {
                    try {
                        // Queries subscription purchases. The setup task carries the billing
                        // version, the context and the literal 1 to the query callback.
                        val billingClientWrapper = OooOOOo as BillingClientWrapper
                        val billingClientVersion = OooOOo as BillingVersion
                        val context = OooOOo0 as Context
                        (billingClientWrapper.billingClient as ProductDetailsFetcher).queryPurchases(
                            SkuTypeHolder.SUBS,
                            BillingSetupTask(billingClientVersion, context, 1)
                        )
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, BillingHelper::class.java)
                    }
                }
            }
            19 -> {
                if (!CrashShieldHandler.isObjectCrashing(BillingWrapper::class.java)) {
                    try {
                        val billingWrapper = OooOOOo as BillingWrapper
                        val skuTypeHolder = OooOOo0 as SkuTypeHolder
                        val runnable = OooOOo as Runnable
                        // The dynamic proxy implements the wrapper's listener class, and every
                        // call on it is routed to PurchaseHistoryHandler together with the type
                        // and the runnable.
                        val listener = Proxy.newProxyInstance(
                            billingWrapper.listenerClass.classLoader,
                            arrayOf(billingWrapper.listenerClass),
                            PurchaseHistoryHandler(billingWrapper, skuTypeHolder, runnable)
                        )
                        val billingClientClass = billingWrapper.billingClientClass
                        val queryMethod = billingWrapper.queryPurchaseHistoryMethod
                        // Fetching the client is guarded separately. If the wrapper is marked
                        // crashing or its getter throws, the client stays null, but the reflective
                        // query is still invoked with it.
                        val crashing = CrashShieldHandler.isObjectCrashing(billingWrapper)
                        var billingClient: Any? = null
                        if (!crashing) {
                            try {
                                billingClient = billingWrapper.billingClient
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, billingWrapper)
                            }
                        }
                        // The listener is passed as the last argument, so the results come back
                        // through the proxy.
                        InAppPurchaseUtils.invokeMethod(billingClientClass, queryMethod, billingClient, skuTypeHolder.type, listener)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, BillingWrapper::class.java)
                    }
                }
            }
            // Follows the same pattern as branch 19. It also builds the query parameters through
            // reflection before querying.
            20 -> {
                if (!CrashShieldHandler.isObjectCrashing(ProductDetailsFetcher::class.java)) {
                    try {
                        val productDetailsFetcher = OooOOOo as ProductDetailsFetcher
                        val skuTypeHolder = OooOOo0 as SkuTypeHolder
                        val runnable = OooOOo as Runnable
                        val classLoader = productDetailsFetcher.listenerClass.classLoader
                        val interfaces = arrayOf(productDetailsFetcher.listenerClass)
                        val handlerArgs = arrayOf<Any?>(skuTypeHolder, runnable)
                        // The proxy's handler receives the type and the runnable packed together
                        // in one array.
                        val listener = Proxy.newProxyInstance(
                            classLoader,
                            interfaces,
                            BillingProxyHandler(productDetailsFetcher, handlerArgs)
                        )
                        val billingClientClass = productDetailsFetcher.billingClientClass
                        val queryMethod = productDetailsFetcher.querySkuDetailsMethod
                        val crashing = CrashShieldHandler.isObjectCrashing(productDetailsFetcher)
                        var params: Any? = null
                        var billingClient: Any?
                        if (!crashing) {
                            try {
                                billingClient = productDetailsFetcher.billingClient
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, productDetailsFetcher)
                                billingClient = null
                            }
                        } else {
                            billingClient = null
                        }
                        val builderClass = productDetailsFetcher.paramsBuilderClass
                        // The crashing state is checked again here instead of reusing the value
                        // above. If the instance is marked crashing or building fails, params
                        // stays null and the query below still runs with it.
                        if (!CrashShieldHandler.isObjectCrashing(productDetailsFetcher)) {
                            try {
                                // newBuilder is called with a null receiver, so it is treated as a
                                // static method. setType is then applied to the builder it
                                // returns, and build to the typed builder.
                                val builder = InAppPurchaseUtils.invokeMethod(
                                    productDetailsFetcher.paramsClass,
                                    productDetailsFetcher.newBuilderMethod,
                                    null
                                )
                                val typedBuilder = InAppPurchaseUtils.invokeMethod(
                                    builderClass,
                                    productDetailsFetcher.setTypeMethod,
                                    builder,
                                    skuTypeHolder.type
                                )
                                params = InAppPurchaseUtils.invokeMethod(builderClass, productDetailsFetcher.buildMethod, typedBuilder)
                            } catch (th: Throwable) {
                                CrashShieldHandler.handleThrowable(th, productDetailsFetcher)
                            }
                        }
                        // Either the client or the params may be null at this point, depending on
                        // which guarded step was skipped or failed.
                        InAppPurchaseUtils.invokeMethod(billingClientClass, queryMethod, billingClient, params, listener)
                    } catch (th: Throwable) {
                        CrashShieldHandler.handleThrowable(th, ProductDetailsFetcher::class.java)
                    }
                }
            }
            // Forwards the load state, the load error from the extra slot and the message from the
            // value slot.
            21 -> LoadOperationState.OooO0O0(
                OooOOOo as LoadOperationState?,
                OooOOo0 as UnityAds.UnityAdsLoadError?,
                OooOOo as String?
            )
            // Forwards the view, the extra slot and the value slot in that order.
            22 -> MaxAdViewImpl.OooO0Oo(OooOOOo as MaxAdViewImpl?, OooOOo0 as a.a_2?, OooOOo as d.b?)
            // Forwards the receiver, the string from the extra slot and the error from the value
            // slot.
            23 -> MaxFullscreenAdImpl.b.OooO00o(OooOOOo as MaxFullscreenAdImpl.b?, OooOOo0 as String?, OooOOo as MaxError?)
            // The SDK comes from a static field, not from any slot. Only the callback is wrapped
            // in MintegralInitListener, and that listener is what init receives.
            24 -> {
                val sdk = MintegralMediationAdapter.OooO0O0
                val callback = OooOOo as InitializationCompleteCallback?
                val context = OooOOo0 as Context?
                val collectCommand = MintegralInitListener(callback)
                sdk.init(OooOOOo as Map<String, String>?, context, collectCommand)
            }
            // Forwards the listener, the initialization error from the extra slot and the message
            // from the value slot.
            25 -> {
                val message = OooOOo as String?
                SdkProperties.OooO00o(
                    OooOOOo as IUnityAdsInitializationListener?,
                    OooOOo0 as UnityAds.UnityAdsInitializationError?,
                    message
                )
            }
            // The buffer is released only after onFrame returns, and a null buffer is skipped.
            26 -> {
                val frame = OooOOo as VideoFrame?
                (OooOOOo as VideoFileRenderer).onFrame(frame).also { (OooOOo0 as VideoFrame.I420Buffer?)?.release() }
            }
            // Forwards the web view, the string from the extra slot and the value callback from
            // the value slot.
            27 -> WebView.OooO00o(OooOOOo as WebView?, OooOOo0 as String?, OooOOo as ValueCallback<String>?)
            // Both strings are forwarded, the one from the extra slot first.
            28 -> com.applovin.impl.adview.a.OooO0o0(
                OooOOOo as com.applovin.impl.adview.a?,
                OooOOo0 as String?,
                OooOOo as String?
            )
            else -> {
                // The ad comes from the extra slot and the state listener from the value slot.
                val ad = OooOOo0 as b?
                a1.OooO0OO(OooOOOo as a1?, ad, OooOOo as AdStateListener?)
            }
        }
    }
}
