/*
 * One class implements many unrelated callback, converter and factory interfaces, and the role of
 * each instance comes from the constructor it was built with: the Int type and the untyped target.
 * Most members cast target to the kind of object they need, such as an activity, a
 * PurchaseManager, a DrawContext, a TypeAdapter or a Constructor, and throw ClassCastException
 * when the instance was built for another role. Constructors fill target, and setTracker and
 * setProducts replace it later. onBillingSetupFinished creates short-lived instances with type 28
 * to check product lists, and onEvent sends breadcrumbs to the logger that setTracker stored.
 * Among the interface methods, only onApplyWindowInsets reads type.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.appcompat.widget.ViewUtils
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.emoji2.text.EmojiCompat
import androidx.core.content.ContextCompat
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryProductDetailsParams.Product
import com.android.billingclient.api.QueryPurchasesParams
import com.google.firebase.encoders.DataEncoder
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.protobuf.Internal
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.MainActivity
import com.lanrilor.equalizersoundbooster.soundeffects.viewmodel.VisualizeViewModel
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.Constructor
import java.lang.reflect.GenericArrayType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicInteger

class ThemeClickListener : OnViewActionListener, AudioDataListener, FutureSubscriber, TrackerSource, GenericArrayType, ObjectConstructor<Any?>, ResponseConverter, ObjectFactory, BillingClientStateListener, AnalyticsEventReceiver, ViewBinding, OnApplyWindowInsetsListener, PAGNativeAdInteractionListener, TransformReceiver {
    /**
     * This is the role code, fixed at construction. onApplyWindowInsets treats 4 specially and
     * forwards for every other value, and the Int constructor branches on 7 and 14.
     */
    @JvmField
    val type: Int

    /**
     * The role object. Its runtime class must match whatever the called member casts it to, or the
     * call throws.
     */
    @JvmField
    var target: Any? = null

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(view: CardView, textView: AppCompatTextView) {
        this.type = 22
        this.target = view
    }

    constructor(engine: Gson, adapter: TypeAdapter<*>) {
        this.type = 19
        this.target = adapter
    }

    /**
     * The AppLovinAdView is created right away, so the SDK, size and context must already be
     * usable when this constructor runs.
     */
    constructor(sdk: AppLovinSdk, size: AppLovinAdSize, context: Context) {
        this.type = 5
        this.target = AppLovinAdView(sdk, size, context)
    }

    constructor(map: Map<*, *>) {
        this.type = 2
        this.target = map
    }

    /**
     * Type 7 gets an AtomicInteger starting at 0 and type 14 an empty ArrayDeque. Every other
     * value gets a CompositeMessageInfoFactory, so callers that want that factory must not pass 7
     * or 14.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            7 -> this.target = AtomicInteger(0)
            14 -> this.target = ArrayDeque<Any>()
            else -> {
                // Prefer the descriptor-based factory when it is on the classpath
                val chain1: MessageInfoFactory = try {
                    Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(
                        null
                    ) as MessageInfoFactory
                } catch (e: Exception) {
                    // Any failure of the reflective lookup, such as ClassNotFoundException or a
                    // failing invoke, falls back to the shared defaultInstance.
                    defaultInstance
                }
                // The composite receives the basic default factory first and the chosen factory
                // second.
                val factories = arrayOf<MessageInfoFactory>(BasicMessageInfoFactory.defaultFactory, chain1)
                val messageInfoFactory2 = CompositeMessageInfoFactory()
                messageInfoFactory2.factories = factories
                val messageInfoFactory: MessageInfoFactory = java.util.Objects.requireNonNull(messageInfoFactory2, "messageInfoFactory") as MessageInfoFactory
                this.target = messageInfoFactory
            }
        }
    }

    override fun onItemAction(adapter: BaseListAdapter2, view: View, position: Int) {
        val item = adapter.items[position]
        // Only ColorItem entries are handled. For any other item the call does nothing.
        val colorItem: ColorItem? = if (item is ColorItem) item else null

        colorItem?.run {
            // target must be the EdgLightingActivity, because the color resource and the dialog's
            // fragment manager are taken from it.
            val targetActivity = this@ThemeClickListener.target as EdgLightingActivity
            // The add tile has no color of its own, so the dialog starts at the resource color. An
            // existing item starts at its centerColor.
            val colorArgb = if (isAddItem) {
                ContextCompat.getColor(targetActivity, R.color.customize_dialog_init_color)
            } else {
                centerColor
            }

            val bundle = Bundle()
            bundle.putInt("k_color", colorArgb)
            val colorPickerDialog = ColorPickerDialogFragment()
            colorPickerDialog.setArguments(bundle)
            // ItemInsertCallback receives the tapped item, the activity and the position, so the
            // picked color is tied to that slot.
            colorPickerDialog.onColorSelected = ItemInsertCallback(this, targetActivity, position)
            colorPickerDialog.show(targetActivity.getDialogFragmentManager(), "dialog_tag")
        }
    }

    /**
     * `target` must be MainActivity with its binding set, otherwise `!!` throws. The view model
     * gets the levels, the marquee the capture's magnitudes.
     */
    override fun onAudioDataParsed(parseData: FloatArray) {
        (this@ThemeClickListener.target as MainActivity).let {
            (it.visualizeViewModel.value as VisualizeViewModel).sendVisualizeChangeLiveData(parseData)
            val marqueeView = (it.binding!! as ActivityMainBinding).marqueeView
            MusicDanceState.applySpeed(marqueeView, AudioEffectConfig.magnitudes)
        }
    }

    override fun subscribeTo(source: TaskSource): Any {
        // The TaskFuture wraps the source and is returned at once. A listener with code 9 holding
        // the same future is added to the source.
        val track = TaskFuture(source)

        source.addListener(TypedCallback(track, 9))

        return track
    }

    override fun setTracker(logger: BreadcrumbLogger) {
        // Stores the logger that onEvent later reads back from target.
        this@ThemeClickListener.target = logger

        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }

    override fun getGenericComponentType(): Type {
        // This works only when target holds a Type, as set through the (target, type) constructor.
        return this@ThemeClickListener.target as Type
    }

    fun getFutureResult(): State<Boolean> {
        val loader: EmojiCompat = EmojiCompat.get()
        // When loadState is 1, a constant state holding true is returned and no callback is
        // registered. Otherwise the state starts false and is handed to InitStateCallback to
        // change later.
        if (loader.loadState == 1) {
            return FixedState(true)
        }
        val state: MutableState<Boolean> = mutableStateOf(false)
        loader.registerInitCallback(InitStateCallback(state, this))
        return state
    }

    fun toJsonString(value: Any?): String {
        val sb = StringWriter()
        try {
            // target must be a DataEncoder. A null value throws NullPointerException at value!!,
            // which is not caught. An IOException is swallowed, and whatever was written so far is
            // returned, possibly an empty string.
            val props = this@ThemeClickListener.target as DataEncoder
            props.encode(value!!, sb)
        } catch (ignore: IOException) {
        }
        return sb.toString()
    }

    fun publishImpression() {
        val self = this@ThemeClickListener.target as MediaAdSession
        // Both session checks run before any attempt to start the session.
        CommonUtils.checkSessionOpen(self)
        CommonUtils.checkSessionReady(self)
        // A failure while starting is swallowed. The impression is then sent only if the session
        // reports started; otherwise the call ends silently.
        if (!self.isStarted()) {
            try {
                self.start()
            } catch (e: Exception) {
            }
        }
        if (self.isStarted()) {
            // impressionSent makes the event one-shot: a second call on a started session throws
            // instead of calling publishImpressionEvent again.
            if (self.impressionSent) {
                throw IllegalStateException("Impression event can only be sent once")
            }
            JsBridge.callMethod(self.statePublisher.getWebView(), "publishImpressionEvent")
            self.impressionSent = true
        }
    }

    fun resizeAndMove(left: Float, top: Float, right: Float, bottom: Float) {
        val self = this@ThemeClickListener.target as DrawContext
        val tr = self.transform
        // Shrinks the draw area by the four insets and moves the origin by left and top. For a 100
        // by 80 area with left 10, top 5, right 10 and bottom 5, the new size is 80 by 70 and the
        // transform translates by 10, 5.
        val size = Size(
            self.size.width - (right + left),
            self.size.height - (bottom + top)
        )
        // Because the comparisons are negated, a NaN width or height is rejected as well as a
        // negative one, for example left plus right equal to 120 on a width of 100.
        if (!(size.width >= 0.0f) || !(size.height >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        self.size = size
        tr.translate(left, top)
    }

    override fun construct(): Any? {
        // target must be the no-argument Constructor to invoke.
        val constructor = this@ThemeClickListener.target as Constructor<*>
        return try {
            constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(("Failed to invoke " + constructor + " with no args"), e)
        } catch (e2: InvocationTargetException) {
            // The cause passed on is the exception thrown inside the constructor body, not the
            // reflective wrapper around it.
            throw RuntimeException(("Failed to invoke " + constructor + " with no args"), e2.targetException)
        } catch (e3: IllegalAccessException) {
            throw AssertionError(e3)
        }
    }

    fun release() {
        val self = this@ThemeClickListener.target as ReleasableHolder

        // Releases the resource of the ReleasableHolder in target. The holder stays in target.
        self.resource.release()
    }

    fun scale(scaleX: Float, scaleY: Float, pivot: Long) {
        val transform = (this@ThemeClickListener.target as DrawContext).transform
        // Offset(pivot) unpacks x and y from the packed Long. Translating to the pivot, scaling
        // about the origin and translating back scales about the pivot. With pivot (50, 50) and
        // factor 2, a point at (60, 50) ends at (70, 50) while the pivot stays put.
        transform.translate(Offset(pivot).x, Offset(pivot).y)
        transform.scale(scaleX, scaleY, Offset.Zero)
        transform.translate(-Offset(pivot).x, -Offset(pivot).y)
    }

    fun setProducts(products: ArrayList<*>?) {
        // Null and empty lists are both rejected before any element is read.
        if (products == null || products.isEmpty()) {
            throw IllegalArgumentException("Product list cannot be empty.")
        }
        val productTypes = HashSet<String?>()
        val size = products.size
        var i = 0
        while (i < size) {
            val item = products[i]
            i++
            val product = item as Product
            // Each element must be a QueryProductDetailsParams.Product, or the cast throws.
            // play_pass_subs entries are not counted, so inapp, inapp and play_pass_subs yield one
            // type and pass, while inapp with subs yields two and throws.
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        if (productTypes.size > 1) {
            throw IllegalArgumentException("All products should be of the same product type.")
        }

        // target receives a copy, so later changes to the caller's list do not reach it.
        this@ThemeClickListener.target = ArrayList(products)
    }

    fun translate(x: Float, y: Float) {
        (this@ThemeClickListener.target as DrawContext).transform.translate(x, y)
    }

    override fun convert(value: Any?): Any? {
        val resultAsResponseBody = value as ResponseBody
        val reader: Reader = resultAsResponseBody.charStream()
        val jr = JsonReader(reader)
        // Strict mode makes malformed JSON fail inside the adapter's read instead of being
        // tolerated.
        jr.setLenient(false)

        try {
            val result = (this@ThemeClickListener.target as TypeAdapter<*>).read(jr)
            // After one value is read, the reader must be at END_DOCUMENT, so trailing content
            // such as a second object is rejected.
            if (jr.peek() != JsonToken.END_DOCUMENT) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            return result
        } finally {
            // The body is closed after a successful read and on every exception.
            resultAsResponseBody.close()
        }
    }

    override fun create(): Any? {
        // target must be a Pair whose first element is a DrawOwner and whose second is a
        // DrawContext.
        val scope = this@ThemeClickListener.target as Pair<*, *>
        return DrawScopeInstance(scope.first as DrawOwner, scope.second as DrawContext)
    }

    override fun getRoot(): View {
        // The root is the CardView passed to the (view, textView) constructor.
        return (this@ThemeClickListener.target as CardView)
    }

    /**
     * Both ad callbacks forward to the PangleNativeAd in target and do nothing when its adCallback
     * is null.
     */
    override fun onAdClicked() {
        (this@ThemeClickListener.target as PangleNativeAd).adCallback?.reportAdClicked()
    }

    override fun onAdDismissed() {
    }

    override fun onAdShowed() {
        (this@ThemeClickListener.target as PangleNativeAd).adCallback?.reportAdImpression()
    }

    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        // Type 4 adjusts the margins of an inset view and a status guard view held by the
        // ActivityDelegate in target. Every other type forwards the insets unchanged to the
        // CoordinatorLayout in target.
        when (this@ThemeClickListener.type) {
            4 -> {
                // The incoming top is kept so the insets are rebuilt only if newTop ends up
                // different.
                val insetsTop = insets.systemWindowInsetTop
                val self = this@ThemeClickListener.target as ActivityDelegate
                var newTop = insets.systemWindowInsetTop
                val insetView = self.insetView
                var showGuard = false
                // Without an inset view that uses margin layout params, only the guard visibility
                // update and the final dispatch run.
                if (insetView != null && insetView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val params = insetView.layoutParams as ViewGroup.MarginLayoutParams
                    var paramsChanged = true
                    if (insetView.isShown) {
                        // Both rects are allocated together on first use and reused on later
                        // passes.
                        if (self.insetsRect == null) {
                            self.insetsRect = Rect()
                            self.localInsetsRect = Rect()
                        }
                        val rect = self.insetsRect
                        val localRect = self.localInsetsRect
                        rect.set(insets.systemWindowInsetLeft, insets.systemWindowInsetTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom)
                        val root = self.contentRoot
                        // Both branches run the same fit-system-windows computation on the content
                        // root with rect and localRect. The margins below read rect afterwards.
                        if (Build.VERSION.SDK_INT >= 29) {
                            ViewUtils.computeFitSystemWindows(root, rect, localRect)
                        } else {
                            // Older platforms expose the computation only through a hidden View method
                            if (!FitSystemWindowsCompat.methodLookedUp) {
                                // The flag is set before the lookup, so a missing method is
                                // searched for only once. computeMethod then stays null and the
                                // call below is skipped.
                                FitSystemWindowsCompat.methodLookedUp = true
                                try {
                                    FitSystemWindowsCompat.computeMethod = View::class.java.getDeclaredMethod(
                                        "computeFitSystemWindows",
                                        Rect::class.java,
                                        Rect::class.java
                                    )
                                    if (!FitSystemWindowsCompat.computeMethod.isAccessible) {
                                        FitSystemWindowsCompat.computeMethod.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                }
                            }
                            val method = FitSystemWindowsCompat.computeMethod
                            if (method != null) {
                                try {
                                    // Any failure of the reflective call is swallowed, and rect
                                    // keeps the values it already had.
                                    method.invoke(root, rect, localRect)
                                } catch (e: Exception) {
                                }
                            }
                        }
                        val top = rect.top
                        val left = rect.left
                        val right = rect.right
                        val rootInsets = ViewCompat.getRootWindowInsets(self.contentRoot)
                        // When the root has no insets, its left and right count as 0.
                        val rootLeft = if (rootInsets == null) 0 else rootInsets.systemWindowInsetLeft
                        val rootRight = if (rootInsets == null) 0 else rootInsets.systemWindowInsetRight
                        val marginsChanged: Boolean
                        // marginsChanged records whether top, left or right differ. layoutParams
                        // is reassigned, which requests a new layout, only when something moved.
                        if (params.topMargin == top && params.leftMargin == left && params.rightMargin == right) {
                            marginsChanged = false
                        } else {
                            params.topMargin = top
                            params.leftMargin = left
                            params.rightMargin = right
                            marginsChanged = true
                        }
                        val context = self.context
                        // A guard is created only when top is positive and none exists yet. It
                        // starts GONE, with width -1, height equal to the top margin, gravity 51
                        // and the root's left and right insets as margins. Otherwise an existing
                        // guard is resized only if its height or margins differ.
                        if (top > 0 && self.statusGuard == null) {
                            self.statusGuard = View(context)
                            self.statusGuard.visibility = View.GONE
                            val guardParams = FrameLayout.LayoutParams(-1, params.topMargin, 51)
                            guardParams.leftMargin = rootLeft
                            guardParams.rightMargin = rootRight
                            self.contentRoot.addView(self.statusGuard, -1, guardParams)
                        } else {
                            val guard = self.statusGuard
                            if (guard != null) {
                                val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = params.topMargin
                                if (height != topMargin || guardParams.leftMargin != rootLeft || guardParams.rightMargin != rootRight) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = rootLeft
                                    guardParams.rightMargin = rootRight
                                    self.statusGuard.layoutParams = guardParams
                                }
                            }
                        }
                        val currentGuard = self.statusGuard
                        val hasGuard = currentGuard != null
                        // The color is set only while the guard is not visible. The light resource
                        // is used when bit 0x2000 of windowSystemUiVisibility is set.
                        if (currentGuard != null && currentGuard.visibility != View.VISIBLE) {
                            currentGuard.setBackgroundColor(
                                if ((currentGuard.windowSystemUiVisibility and 0x2000) != 0) {
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard_light)
                                } else {
                                    ContextCompat.getColor(context, R.color.abc_decor_view_status_guard)
                                }
                            )
                        }
                        // Outside overlay mode the guard covers the top inset, so 0 is passed on
                        // as the top. With a system top of 60 and a guard present, children
                        // receive insets whose top is 0.
                        if (!self.overlayMode && hasGuard) {
                            newTop = 0
                        }
                        showGuard = hasGuard
                        paramsChanged = marginsChanged
                    } else if (params.topMargin != 0) {
                        params.topMargin = 0
                    } else {
                        paramsChanged = false
                    }
                    if (paramsChanged) {
                        insetView.layoutParams = params
                    }
                }
                val guardView = self.statusGuard
                if (guardView != null) {
                    // The guard is shown only when the inset view was shown and a guard exists.
                    // Every other path hides it.
                    guardView.visibility = if (showGuard) View.VISIBLE else View.GONE
                }
                // The insets are copied with the new top only when it differs, and the other three
                // sides are kept.
                return ViewCompat.onApplyWindowInsets(
                    view,
                    if (insetsTop != newTop) insets.replaceSystemWindowInsets(insets.systemWindowInsetLeft, newTop, insets.systemWindowInsetRight, insets.systemWindowInsetBottom) else insets
                )
            }
            else -> return ViewCompat.onApplyWindowInsets(this@ThemeClickListener.target as CoordinatorLayout, insets)
        }
    }

    /**
     * Marks the PurchaseManager in target as disconnected.
     */
    override fun onBillingServiceDisconnected() {
        (this@ThemeClickListener.target as PurchaseManager).isConnected = false
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val scope = this@ThemeClickListener.target as PurchaseManager

        // The inapp and subs purchase queries are issued at most once, before the response code is
        // checked. purchasesQueried is set even when setup failed, so a later successful setup
        // does not repeat them.
        if (!scope.purchasesQueried) {
            scope.subsProducts.size
            if (scope.inAppQueryProducts != null) {
                val self = scope.billingClient
                val build = QueryPurchasesParams.newBuilder()
                build.setProductType("inapp")
                // PurchaseQueryListener gets 0 for the inapp query and 1 for the subs query.
                self.queryPurchasesAsync(build.build(), PurchaseQueryListener(scope, 0))
            }
            if (scope.subsProducts != null) {
                val self = scope.billingClient
                val build = QueryPurchasesParams.newBuilder()
                build.setProductType("subs")
                self.queryPurchasesAsync(build.build(), PurchaseQueryListener(scope, 1))
            }
        }

        scope.purchasesQueried = true
        // Product details are requested only when the response code is 0.
        if (billingResult.responseCode == 0) {
            scope.isConnected = true
            if (scope.inAppQueryProducts.size > 0) {
                // A temporary type-28 instance runs the setProducts checks, and its target, the
                // checked copy, becomes the product list. A mixed-type list throws
                // IllegalArgumentException out of this callback.
                val tm = ThemeClickListener(28, false)
                tm.setProducts(scope.inAppQueryProducts)
                val query = QueryProductDetailsParams.newBuilder().setProductList(tm.target as List<Product>).build()
                // Both detail queries report to a TypedCallback with code 5 that wraps this
                // listener.
                scope.billingClient.queryProductDetailsAsync(query, TypedCallback(this, 5))
            }
            if (scope.subsProducts.size > 0) {
                val tm = ThemeClickListener(28, false)
                tm.setProducts(scope.subsProducts)
                val query = QueryProductDetailsParams.newBuilder().setProductList(tm.target as List<Product>).build()
                val productList = scope.subsProducts
                val size = productList.size
                var i = 0
                while (i < size) {
                    val item = productList[i]
                    i++
                    val productId = (item as Product).productId
                }
                scope.billingClient.queryProductDetailsAsync(query, TypedCallback(this, 5))
            }
        }
    }

    override fun onEvent(s: String, bundle: Bundle) {
        // When setTracker has stored no logger, the event is dropped.
        val logger: BreadcrumbLogger? = this@ThemeClickListener.target as BreadcrumbLogger?
        if (logger != null) {
            try {
                // The event JSON follows the literal marker prefix. A JSONException while building
                // it drops only this event.
                val message = "\$A\$:" + buildEventJson(bundle, s)
                val core: LoggerCore = logger.core
                // The time is milliseconds since core.startTime, taken on the calling thread
                // before the task is queued, so any delay in the worker does not shift it.
                val curTime: Long = System.currentTimeMillis() - core.startTime
                val worker: ExecutorService = core.worker.target
                worker.submit(LogTask(core, curTime, message, 0))
            } catch (unused: JSONException) {
            }
        }
    }

    companion object {
        /**
         * Shared fallback used by the Int constructor when the descriptor-based factory cannot be
         * obtained.
         */
        @JvmField
        val defaultInstance: BasicMessageInfoFactory = BasicMessageInfoFactory(1)

        @JvmStatic
        @Throws(JSONException::class)
        fun buildEventJson(bundle: Bundle, s: String): String {
            // Each bundle key becomes one entry of parameters, with its value taken from
            // Bundle.get. For event name click and a bundle holding id 3, the result has name
            // click and parameters containing id 3.
            val event = JSONObject()
            val parameters = JSONObject()
            for (key in bundle.keySet()) {
                parameters.put(key, bundle.get(key))
            }

            event.put("name", s)
            event.put("parameters", parameters)

            return event.toString()
        }

        @JvmStatic
        fun obtainCollectionInfo(rowCount: Int, columnCount: Int, selectionMode: Int, hierarchical: Boolean): ThemeClickListener {
            // The arguments are reordered because CollectionInfo.obtain takes hierarchical before
            // selectionMode. The result is wrapped as target with type 1.
            return ThemeClickListener(AccessibilityNodeInfo.CollectionInfo.obtain(rowCount, columnCount, hierarchical, selectionMode), 1)
        }
    }
}
