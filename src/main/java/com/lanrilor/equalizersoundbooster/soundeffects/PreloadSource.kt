/*
 * A small class keyed by an int type fills several roles. It is a ResponseConverter that turns
 * values into strings, a DataSourceFactory that hands out empty ArrayLists, and a Firebase
 * ComponentFactory that wraps the background Executor as a coroutine dispatcher. Its companion
 * holds preset instances, Compose bias alignments, and static helpers for checking preloaded ads,
 * decoding base64 image data URLs, and building a Play Billing client by reflection through the
 * Facebook SDK's in-app purchase utilities, each guarded by CrashShieldHandler. preloadNativeAds
 * reads remote flags and asks the PreloadManager singleton to load native ads by preload key.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.util.Base64
import java.io.ByteArrayInputStream
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import androidx.compose.ui.BiasAlignment as BiasPoint
import androidx.compose.ui.BiasAlignment.Horizontal as HorizontalBias
import androidx.compose.ui.BiasAlignment.Vertical as VerticalBias
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.platform.TextToolbarStatus
import com.facebook.appevents.iap.InAppPurchaseSkuDetailsWrapper
import com.facebook.appevents.iap.InAppPurchaseUtils as ReflectionHelper
import com.facebook.internal.instrument.crashshield.CrashShieldHandler as CrashGuard
import com.google.firebase.annotations.concurrent.Background as ExecutorQualifier
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory as ComponentProvider
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import com.lanrilor.equalizersoundbooster.soundeffects.AppContextHolder as SharedState
import com.lanrilor.equalizersoundbooster.soundeffects.DataSourceFactory as InstanceFactory
import com.lanrilor.equalizersoundbooster.soundeffects.RemoteFlags as FeatureFlagHolder
import com.lanrilor.equalizersoundbooster.soundeffects.ResponseConverter as ValueConverter
import com.lanrilor.equalizersoundbooster.soundeffects.Show202LfoNativeHighFlag as PrimaryAdFlag
import com.lanrilor.equalizersoundbooster.soundeffects.ShowLfo2NativeFlag as SecondaryAdFlag

/**
 * In the code here, type changes behavior only in toString, where 13 has its own name.
 */
class PreloadSource(
    @JvmField
    val type: Int
) : ValueConverter, InstanceFactory, ComponentProvider<Any> {

    constructor(owner: TextToolbar) : this(5) {
        val state = TextToolbarStatus.Shown
    }

    companion object {
        @JvmField
        val DEFAULT = PreloadSource(0)

        /**
         * A BiasAlignment takes the horizontal bias first and the vertical second. -1 is start or
         * top, 0 is center, and 1 is end or bottom.
         */
        @JvmField
        val TOP_START = BiasPoint(-1.0f, -1.0f)

        @JvmField
        val TOP_CENTER = BiasPoint(0.0f, -1.0f)

        @JvmField
        val TOP_END = BiasPoint(1.0f, -1.0f)

        @JvmField
        val CENTER_START = BiasPoint(-1.0f, 0.0f)

        @JvmField
        val CENTER = BiasPoint(0.0f, 0.0f)

        @JvmField
        val CENTER_END = BiasPoint(1.0f, 0.0f)

        @JvmField
        val BOTTOM_START = BiasPoint(-1.0f, 1.0f)

        @JvmField
        val BOTTOM_CENTER = BiasPoint(0.0f, 1.0f)

        @JvmField
        val BOTTOM_END = BiasPoint(1.0f, 1.0f)

        /**
         * These single-axis alignments use the same scale as the two-axis alignments above.
         */
        @JvmField
        val TOP = VerticalBias(-1.0f)

        @JvmField
        val CENTER_VERTICALLY = VerticalBias(0.0f)

        @JvmField
        val BOTTOM = VerticalBias(1.0f)

        @JvmField
        val START = HorizontalBias(-1.0f)

        @JvmField
        val CENTER_HORIZONTALLY = HorizontalBias(0.0f)

        @JvmField
        val SLOT_TWO = PreloadSource(2)

        @JvmField
        val SLOT_THREE = PreloadSource(3)

        @JvmField
        val SLOT_FOUR = PreloadSource(4)

        @JvmStatic
        fun isPreloaded(preloadKey: String): Boolean {
            // True once PreloadManager holds at least one ad under preloadKey. An unknown key
            // gives an empty collection, so the result is false.
            return !PreloadManager.Companion.getInstance().getPreloadedAds(preloadKey).isEmpty()
        }

        // Resolves the Play Billing classes reflectively and builds a client wrapper from them.
        @JvmStatic
        fun initBillingWrapper(context: Context): BillingWrapper? {
            // Locking on the wrapper class keeps concurrent callers from racing
            // getOrCreateInstance. If the crash shield has marked the class, or the call throws,
            // the throwable is reported and binding is null.
            val binding = synchronized(InAppPurchaseSkuDetailsWrapper::class.java) {
                val cached: InAppPurchaseSkuDetailsWrapper?
                if (!CrashGuard.isObjectCrashing(InAppPurchaseSkuDetailsWrapper::class.java)) {
                    cached = try {
                        InAppPurchaseSkuDetailsWrapper.getOrCreateInstance()
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, InAppPurchaseSkuDetailsWrapper::class.java)
                        null
                    }
                } else {
                    cached = null
                }
                cached
            }
            // Without the SDK wrapper, nothing else is resolved and checkDisabledState is not run.
            if (binding == null) {
                return null
            }
            // getClass gives null for a class it can't find. All seven lookups must succeed, or
            // the code falls through to the checkDisabledState call at the end.
            val billingClientClass = ReflectionHelper.getClass("com.android.billingclient.api.BillingClient")
            val purchaseClass = ReflectionHelper.getClass("com.android.billingclient.api.Purchase")
            val purchasesResultClass = ReflectionHelper.getClass("com.android.billingclient.api.Purchase\$PurchasesResult")
            val skuDetailsClass = ReflectionHelper.getClass("com.android.billingclient.api.SkuDetails")
            val historyRecordClass = ReflectionHelper.getClass("com.android.billingclient.api.PurchaseHistoryRecord")
            val skuListenerClass = ReflectionHelper.getClass("com.android.billingclient.api.SkuDetailsResponseListener")
            val historyListenerClass = ReflectionHelper.getClass("com.android.billingclient.api.PurchaseHistoryResponseListener")
            if (billingClientClass != null && purchasesResultClass != null && purchaseClass != null &&
                skuDetailsClass != null && skuListenerClass != null && historyRecordClass != null &&
                historyListenerClass != null
            ) {
                val queryPurchases = ReflectionHelper.getMethod(billingClientClass, "queryPurchases", String::class.java)
                val getPurchasesList = ReflectionHelper.getMethod(purchasesResultClass, "getPurchasesList")
                val purchaseGetJson = ReflectionHelper.getMethod(purchaseClass, "getOriginalJson")
                val skuGetJson = ReflectionHelper.getMethod(skuDetailsClass, "getOriginalJson")
                val historyGetJson = ReflectionHelper.getMethod(historyRecordClass, "getOriginalJson")
                // If the params class can't be read, paramsClass stays null and is passed to the
                // querySkuDetailsAsync lookup as it is.
                val paramsClass: Class<*>? = if (!CrashGuard.isObjectCrashing(binding)) {
                    try {
                        binding.skuDetailsParamsClazz
                    } catch (e: Throwable) {
                        CrashGuard.handleThrowable(e, binding)
                        null
                    }
                } else {
                    null
                }
                val querySkuDetails = ReflectionHelper.getMethod(billingClientClass, "querySkuDetailsAsync", paramsClass, skuListenerClass)
                val queryHistory = ReflectionHelper.getMethod(billingClientClass, "queryPurchaseHistoryAsync", String::class.java, historyListenerClass)
                // Each of the seven methods must resolve before a client is built. Otherwise
                // checkDisabledState runs and null is returned.
                if (queryPurchases != null && getPurchasesList != null && purchaseGetJson != null &&
                    skuGetJson != null && historyGetJson != null && querySkuDetails != null && queryHistory != null
                ) {
                    // The builder chain runs newBuilder(context), then setListener(proxy), then
                    // enablePendingPurchases, then build. Each call's result is the receiver of
                    // the next, and any null result leaves billingClient null.
                    val builderClass = ReflectionHelper.getClass("com.android.billingclient.api.BillingClient\$Builder")
                    val updatedListenerClass = ReflectionHelper.getClass("com.android.billingclient.api.PurchasesUpdatedListener")
                    var billingClient: Any? = null
                    if (builderClass != null && updatedListenerClass != null) {
                        val newBuilder = ReflectionHelper.getMethod(billingClientClass, "newBuilder", Context::class.java)
                        val enablePending = ReflectionHelper.getMethod(builderClass, "enablePendingPurchases")
                        val setListener = ReflectionHelper.getMethod(builderClass, "setListener", updatedListenerClass)
                        val build = ReflectionHelper.getMethod(builderClass, "build")
                        if (newBuilder != null && enablePending != null && setListener != null && build != null) {
                            val builder = ReflectionHelper.invokeMethod(billingClientClass, newBuilder, null, context)
                            if (builder != null) {
                                // The listener interface is known only at runtime, so a dynamic
                                // Proxy implements it and sends its calls to
                                // ListenerInvocationHandler(0).
                                val listener = Proxy.newProxyInstance(
                                    updatedListenerClass.classLoader,
                                    arrayOf(updatedListenerClass),
                                    ListenerInvocationHandler(0)
                                )
                                val withListener = ReflectionHelper.invokeMethod(builderClass, setListener, builder, listener)
                                if (withListener != null) {
                                    val pending = ReflectionHelper.invokeMethod(builderClass, enablePending, withListener)
                                    if (pending != null) {
                                        billingClient = ReflectionHelper.invokeMethod(builderClass, build, pending)
                                    }
                                }
                            }
                        }
                    }
                    // The wrapper is stored in BillingWrapper.instance and then read back, each
                    // under its own crash check. If the class is marked crashing, null is returned
                    // even though a client was built.
                    if (billingClient != null) {
                        val wrapper = BillingWrapper(
                            billingClient,
                            billingClientClass,
                            skuDetailsClass,
                            historyRecordClass,
                            skuListenerClass,
                            historyListenerClass,
                            skuGetJson,
                            historyGetJson,
                            querySkuDetails,
                            queryHistory,
                            binding
                        )
                        if (!CrashGuard.isObjectCrashing(BillingWrapper::class.java)) {
                            try {
                                BillingWrapper.instance = wrapper
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(e, BillingWrapper::class.java)
                            }
                        }
                        if (!CrashGuard.isObjectCrashing(BillingWrapper::class.java)) {
                            try {
                                return BillingWrapper.instance
                            } catch (e: Throwable) {
                                CrashGuard.handleThrowable(e, BillingWrapper::class.java)
                            }
                        }
                        return null
                    }
                    // Every failure path after binding is found calls checkDisabledState before
                    // returning null.
                    BillingWrapper.checkDisabledState()
                } else {
                    BillingWrapper.checkDisabledState()
                }
                return null
            }
            BillingWrapper.checkDisabledState()
            return null
        }

        @JvmStatic
        fun decodeBase64Image(image: String): ByteArrayInputStream {
            // For a string that starts with data:image and ends in ;base64 before its first comma,
            // the payload after that comma is decoded. Each malformed shape gets its own
            // IllegalArgumentException message.
            if (!image.startsWith("data:image")) {
                throw IllegalArgumentException("Not a valid image data URL.")
            }

            val commaIndex = image.indexOf(',')
            if (commaIndex == -1) {
                throw IllegalArgumentException("Missing comma in data URL.")
            }

            val metadata = image.substring(0, commaIndex)
            val data = image.substring(commaIndex + 1)

            if (!metadata.endsWith(";base64")) {
                throw IllegalArgumentException("Not a base64 image data URL.")
            }

            // Android's Base64.decode throws IllegalArgumentException on malformed input such as
            // bad padding, so callers see that exception here too.
            val bytes = Base64.decode(data, Base64.DEFAULT)
            return ByteArrayInputStream(bytes)
        }

        @JvmStatic
        fun getPurchaseCache(): ConcurrentHashMap<*, *>? {
            if (!CrashGuard.isObjectCrashing(BillingWrapper::class.java)) {
                return try {
                    BillingWrapper.registry
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, BillingWrapper::class.java)
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun getSkuDetailsCache(): ConcurrentHashMap<*, *>? {
            if (!CrashGuard.isObjectCrashing(BillingWrapper::class.java)) {
                return try {
                    BillingWrapper.handles
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, BillingWrapper::class.java)
                    null
                }
            }
            return null
        }

        @JvmStatic
        fun getPurchaseHistoryCache(): ConcurrentHashMap<*, *>? {
            if (!CrashGuard.isObjectCrashing(BillingWrapper::class.java)) {
                return try {
                    BillingWrapper.sessions
                } catch (e: Throwable) {
                    CrashGuard.handleThrowable(e, BillingWrapper::class.java)
                    null
                }
            }
            return null
        }
    }

    /**
     * Looks up the Executor registered under the Background qualifier and wraps it as a
     * CoroutineDispatcher. The cast assumes the container returns an Executor.
     */
    override fun create(container: ComponentContainer): Any {
        val executor: Any = container.get(Qualified.qualified(ExecutorQualifier::class.java, Executor::class.java))
        return (executor as Executor).asCoroutineDispatcher()
    }

    /**
     * Creates the AppContextHolder lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    fun getSharedState(): SharedState {
        if (SharedState.instance == null) {
            synchronized(this) {
                if (SharedState.instance == null) {
                    SharedState.instance = SharedState()
                }
            }
        }
        return SharedState.instance!!
    }

    /**
     * The app's one PreloadManager, which PreloadManager creates on first use.
     */
    fun getInstance(): PreloadManager {
        return PreloadManager.getInstance()
    }

    // Skips when an ad is already preloaded; otherwise picks the requests from the enabled flags.
    suspend fun preloadNativeAds(activity: Activity) {
        val companion = PreloadManager.Companion
        val hasFirst = isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
        val hasSecond = isPreloaded("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
        if (hasFirst || hasSecond) {
            return
        }
        val flags = FeatureFlagHolder.flags
        val primaryFlag = PrimaryAdFlag.INSTANCE
        // Both flags on: load 2FLOOR_2, wait for it, and load ALL_PRICE if that gives null. Only
        // the primary flag: 2FLOOR_2 only. Only the secondary flag: ALL_PRICE only. Neither flag:
        // nothing is loaded.
        if (!flags.isEnabled(primaryFlag) || !flags.isEnabled(SecondaryAdFlag.SHOW_LFO2_NATIVE)) {
            if (flags.isEnabled(primaryFlag) && !flags.isEnabled(SecondaryAdFlag.SHOW_LFO2_NATIVE)) {
                companion.getInstance().loadNativeAd(activity, VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2"))
                return
            }
            if (!flags.isEnabled(primaryFlag) && flags.isEnabled(SecondaryAdFlag.SHOW_LFO2_NATIVE)) {
                companion.getInstance().loadNativeAd(activity, VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"))
            }
            return
        }
        companion.getInstance().loadNativeAd(activity, VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2"))
        // A null result counts as a failed 2FLOOR_2 load and triggers the ALL_PRICE fallback
        // below.
        val result = companion.getInstance().awaitPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")
        if (result == null) {
            companion.getInstance().loadNativeAd(activity, VslTemplate4Object.getNativeConfigFor("PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"))
        }
    }

    /**
     * A null value becomes the string "null", since Kotlin's toString on a nullable gives that
     * text.
     */
    override fun convert(value: Any?): Any? {
        return value.toString()
    }

    /**
     * Each call returns a new, empty, mutable list that the caller owns.
     */
    override fun create(): Any {
        return ArrayList<Any?>()
    }

    /**
     * Any type other than 13 falls back to Any.toString, the class name followed by the hash code.
     */
    override fun toString(): String {
        return when (type) {
            13 -> "ReusedSlotId"
            else -> super.toString()
        }
    }
}
