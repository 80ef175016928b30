/*
 * Adapts many unrelated callback and wrapper interfaces onto one class: each constructor stores a
 * single object in src and sets $tag, and each override casts src to the one type it needs and
 * forwards to it. Only the overrides matching what src holds can work; any other override fails
 * with ClassCastException. Stream constructors back the byte-reading, skipping and rewinding
 * methods, the Int constructor builds a latch, map or set for the listener and session-remapping
 * methods, and the file and bundle constructors back the settings readers. Within this class $tag
 * is read only by toString, which gives tag 11 its own text.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.ClipData
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.LayoutParams as ItemLayoutParams
import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as ViewCommandArgs
import com.bumptech.glide.load.data.DataRewinder as Rewinder
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as RecyclableBufferedStream

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.AdjustFactory
import com.google.android.gms.tasks.Task as TaskResult
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsBridge
import com.google.firebase.analytics.connector.AnalyticsConnector as AnalyticsBridgeImpl
import com.adjust.sdk.InstallReferrerReadListener
import com.adjust.sdk.ReferrerDetails
import com.bytedance.sdk.openadsdk.api.init.BiddingTokenCallback
import com.facebook.ads.internal.api.AdComponentFrameLayout
import com.facebook.ads.internal.api.AdComponentViewParentApi
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks
import com.google.android.gms.tasks.OnCanceledListener
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity

import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import java.io.Serializable
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.CompletableFuture
import java.util.concurrent.CompletableFuture as CancellableFuture
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean

import org.json.JSONObject
import retrofit2.Call as ApiCall
import retrofit2.Callback as ApiCallback
import retrofit2.Response as ApiResponse

open class TaggedDelegate : ListItemClickListener, InstallReferrerReadListener,
    AdComponentViewParentApi, DiagnosticsListener, ProductDetailsListener, Rewinder<Any>, OnSuccessListener<Any?>, OnFailureListener, OnCanceledListener,
    ByteReader, BoundsCallback, RequestCache, ApiCallback<Any?>, ProgressStateListener, ThumbnailQuery, ContentInfoWrapper, Mapper, SizeTracker, BindingRoot,
    BiddingTokenCallback, BundleEventLogger, ViewCommand {
    /**
     * Role number chosen by the constructor: 20 stream, 21 layout, 22 meta-data bundle, 8 settings
     * file, 11 ContentInfo, or any value passed in.
     */
    @JvmField
    val `$tag`: Int
    /**
     * The wrapped object every override casts before use, so it must match the interface through
     * which this instance is called.
     */
    @JvmField
    var src: Any?

    constructor(o: Any?, i: Int) {
        this.`$tag` = i
        src = o
    }

    override fun addView(view: View, i: Int, layoutParams: ViewGroup.LayoutParams) {
        // Forwards to AdComponentFrameLayoutSuper with src as the AdComponentFrameLayout; every
        // view-parent override below follows this pattern, each through its own helper.
        AdComponentFrameLayoutSuper.`access$801`(src as AdComponentFrameLayout, view, i, layoutParams)
    }

    constructor(inputStream: InputStream, arrayPool: ByteArrayPool?) {
        `$tag` = 20
        // A null arrayPool throws NullPointerException here even though the parameter type allows
        // null.
        val stream = RecyclableBufferedStream(inputStream, arrayPool!!)
        src = stream
        // Marks the start with a read limit of 5 MiB (5 × 1024 × 1024 = 5242880 bytes), so
        // rewindAndGet can return to the beginning as long as no more than that has been read
        // since.
        stream.mark(5242880)
    }

    override fun addView(view: View) {
        AdComponentFrameLayoutSuper.`access$901`(src as AdComponentFrameLayout, view)
    }

    override fun addView(view: View, i: Int) {
        AdComponentFrameLayoutSuper.`access$1001`(src as AdComponentFrameLayout, view, i)
    }

    override fun addView(view: View, layoutParams: ViewGroup.LayoutParams) {
        AdComponentFrameLayoutSuper.`access$1101`(src as AdComponentFrameLayout, view, layoutParams)
    }

    constructor(context: Context) {
        `$tag` = 22
        // Flag 128 is PackageManager.GET_META_DATA; when the app declares no meta-data the empty
        // bundle is kept instead, so getFirebaseSessionsEnabled always has a bundle to read.
        src = context.packageManager.getApplicationInfo(context.packageName, 128).metaData ?: Bundle.EMPTY
    }

    override fun addView(view: View, i: Int, i2: Int) {
        AdComponentFrameLayoutSuper.`access$1201`(src as AdComponentFrameLayout, view, i, i2)
    }

    constructor(context: ConstraintLayout, textView: AppCompatTextView) {
        `$tag` = 21
        // Only the layout is stored; getRoot returns it.
        src = context
    }

    constructor(i: Int) {
        this.`$tag` = i
        // The tag picks the container: 6 gives an unset AtomicBoolean, 10 a latch of count 1 that
        // the success, failure and cancel listeners release, 19 a concurrent map, 26 the
        // per-pointer map used by remapSessions, and any other tag a HashSet.
        src = when (i) {
            6 -> AtomicBoolean(false)
            10 -> CountDownLatch(1)
            19 -> ConcurrentHashMap<Any, Any>()
            26 -> LongArrayMap(null)
            else -> HashSet<Any>()
        }
    }

    constructor(store: FileStore) {
        `$tag` = 8
        // The settings file sits directly under the store's root directory, which must be a File;
        // readSettingsJson reads it.
        this.src = File(store.rootDir as File, "com.crashlytics.settings.json")
    }

    constructor(context: ContentInfo) {
        `$tag` = 11
        this.src = context
    }

    companion object {
        /**
         * Volatile so a reference written on one thread is seen by reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: TaggedDelegate? = null

        /**
         * Single-column projection returned by query.
         */
        @JvmField
        val PROJECTION = arrayOf(
            MediaStore.Video.VideoColumns.DATA
        )
    }

    /**
     * Makes the tapped MarqueeColorData the current theme; only when it was not already selected
     * does it clear isSelect on every theme in themeList, select the new one, push its colors to
     * the LED view and refresh the list. Tapping the selected theme just reassigns currentTheme.
     */
    override fun onItemClick(baseListAdapter2: BaseListAdapter2, view: View, i: Int) {
        val item = baseListAdapter2.items[i]
        if (item is MarqueeColorData) {
            val edgLightingActivity = src as EdgLightingActivity
            edgLightingActivity.currentTheme = item
            if (!item.isSelect) {
                for (entry in edgLightingActivity.themeList as List<*>) {
                    if (entry is MarqueeColorData) {
                        if (entry.isSelect) {
                            baseListAdapter2.items.indexOf(entry)
                            entry.isSelect = false
                        }
                    }
                }
                edgLightingActivity.currentTheme.isSelect = true
                edgLightingActivity.getLedView().setBorderColors(edgLightingActivity.currentTheme.colors)
                baseListAdapter2.notifyDataSetChanged()
            }
        }
    }

    override fun onResultReceived(i: Int, obj: Serializable?) {
        // For codes 6, 7 and 8 the payload must be a Throwable or null, otherwise the cast throws;
        // every code is then stored as the receiver's result code.
        if (i == 6 || i == 7 || i == 8) {
            val error = obj as Throwable?
        }
        (src as ProfileInstallReceiver).resultCode = i
    }

    override fun cleanup() {
        (src as RecyclableBufferedStream).release()
    }

    override fun getUInt16(): Int {
        // Big-endian: the first byte read is the high byte, so 0x12 then 0x34 gives 0x1234 (4660).
        return (getUInt8().toInt() shl 8) or getUInt8().toInt()
    }

    override fun getChildStart(view: View): Int {
        // Vertical bounds include margins: a child with decorated top 100 and top margin 8 starts
        // at 92; getChildEnd likewise adds the bottom margin.
        return (src as RecyclerView.LayoutManager).getDecoratedTop(view) - (view.layoutParams as ItemLayoutParams).topMargin
    }

    override fun contains(key: CacheKey?): Boolean {
        // The cache never reports a hit: contains is always false and lookup always null, while
        // store still hands entries to the MultiStateHolder.
        return false
    }

    override fun store(key: CacheKey?, data: Renderable?, headers: Map<*, *>?, j: Long) {
        (src as MultiStateHolder).addEntry(key, data, headers, j)
    }

    override fun lookup(key: CacheKey?): CacheEntry? {
        return null
    }

    override fun rewindAndGet(): Any {
        val stream = src as RecyclableBufferedStream
        // Returns to the mark set in the stream constructor and hands back the same stream rather
        // than a new one.
        stream.reset()
        return stream
    }

    override fun getParentStart(): Int {
        return (src as RecyclerView.LayoutManager).paddingTop
    }

    override fun onFailure(call: ApiCall<Any?>, error: Throwable) {
        (src as CancellableFuture<*>).completeExceptionally(error)
    }

    override fun onLevelChanged(i: Int) {
    }

    override fun read(i: Int, bArr: ByteArray): Int {
        // read stays 0 when i is 0, so the end-of-stream check below cannot fire for an empty
        // request.
        var read = 0
        var i2 = 0
        // Keeps reading until i bytes arrive or the stream ends; with i = 10, a read of 6 followed
        // by -1 returns 6.
        while (i2 < i) {
            read = (src as InputStream).read(bArr, i2, i - i2)
            if (read == -1) {
                break
            }
            i2 += read
        }
        // Throws only when the stream ends before any byte is read; a short read returns the
        // partial count.
        if (i2 == 0 && read == -1) {
            throw EndOfStreamException()
        }
        return i2
    }

    override fun query(uri: Uri): Cursor? {
        // Looks up thumbnails of kind 1 for the video whose id is the uri's last path segment,
        // rather than querying the uri itself.
        return (this.src as ContentResolver).query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, PROJECTION, "kind = 1 AND video_id = ?", arrayOf(uri.lastPathSegment), null)
    }

    override fun getWrapped(): ContentInfo {
        return src as ContentInfo
    }

    /**
     * Any non-successful HTTP status fails the future with HttpException instead of
     * completing it with the body.
     */
    override fun onResponse(call: ApiCall<Any?>, response: ApiResponse<Any?>) {
        // Success means an HTTP status from 200 to 299, per OkHttp's isSuccessful.
        val successful = response.raw().isSuccessful
        val future: CompletableFuture<Any?> = src as CancellableFuture<Any?>
        if (successful) {
            future.complete(response.body())
            return
        }
        future.completeExceptionally(retrofit2.HttpException(response))
    }

    override fun onProgress(i: Int, f: Float) {
    }

    override fun getSource(): Int {
        return (src as ContentInfo).source
    }

    override fun getClip(): ClipData {
        return (src as ContentInfo).clip
    }

    override fun getChildAt(i: Int): View? {
        return (src as RecyclerView.LayoutManager).getChildAt(i)
    }

    override fun getParentEnd(): Int {
        val layoutManager = src as RecyclerView.LayoutManager
        // Bottom edge of the content area: height 800 with bottom padding 16 gives 784.
        return layoutManager.height - layoutManager.paddingBottom
    }

    override fun onPositionChanged(j: Long) {
    }

    override fun getUInt8(): Short {
        // Returns the byte as 0 to 255; end of stream throws EndOfStreamException.
        val read = (src as InputStream).read()
        if (read != -1) {
            return read.toShort()
        }
        throw EndOfStreamException()
    }

    override fun getFlags(): Int {
        return (src as ContentInfo).flags
    }

    override fun getChildEnd(view: View): Int {
        return (src as RecyclerView.LayoutManager).getDecoratedBottom(view) + (view.layoutParams as ItemLayoutParams).bottomMargin
    }

    override fun onStateChanged(i: Int) {
    }

    override fun logEvent(bundle: Bundle?) {
        ((src as AnalyticsBridge) as AnalyticsBridgeImpl).logEvent("clx", "_ae", bundle)
    }

    override fun apply(v: Any?): Any {
        // Ignores the input and always returns the stored task.
        return src as TaskResult<*>
    }

    override fun bringChildToFront(view: View) {
        AdComponentFrameLayoutSuper.`access$501`(src as AdComponentFrameLayout, view)
    }

    override fun clear() {
    }

    override fun getRoot(): View {
        return src as ConstraintLayout
    }

    override fun getSize(): Long {
        return 0
    }

    override fun onAttachedToWindow() {
        AdComponentFrameLayoutSuper.`access$201`(src as AdComponentFrameLayout)
    }

    override fun onBiddingTokenCollected(str: String?) {
        (this.src as SignalCallbacks).onSuccess(str)
    }

    override fun onCanceled() {
        (src as CountDownLatch).countDown()
    }

    override fun onDetachedFromWindow() {
        AdComponentFrameLayoutSuper.`access$301`(src as AdComponentFrameLayout)
    }

    override fun onFail(str: String) {
        // Only logs the message at debug level; no state changes.
        AdjustFactory.getLogger().debug(str)
    }

    override fun onFailure(e: Exception) {
        (src as CountDownLatch).countDown()
    }

    override fun onInstallReferrerRead(referrerDetails: ReferrerDetails?, str: String?) {
        (src as ActivityHandler).sendInstallReferrer(referrerDetails, str)
    }

    override fun onMeasure(i: Int, i2: Int) {
        AdComponentFrameLayoutSuper.`access$101`(src as AdComponentFrameLayout, i, i2)
    }

    override fun onProductDetailsResponse(result: BillingResult, list: List<*>) {
        // The list must be an ArrayList of ProductDetails, or the casts throw; the billing result
        // is not checked before storing.
        val products = list as ArrayList<*>
        products.size
        val appState = (src as BillingHolder).target as PurchaseManager
        // The whole list is kept, and each product is also put into the map under its productId.
        appState.productDetailsList = products
        val size1 = products.size
        var i = 0
        while (i < size1) {
            val o = products[i]
            i++
            val product = o as ProductDetails
            appState.productDetailsMap.put(product.productId, product)
        }
    }

    override fun onSuccess(obj: Any?) {
        (src as CountDownLatch).countDown()
    }

    override fun onVisibilityChanged(view: View, i: Int) {
        AdComponentFrameLayoutSuper.`access$701`(src as AdComponentFrameLayout, view, i)
    }

    override fun onWindowFocusChanged(z: Boolean) {
        AdComponentFrameLayoutSuper.`access$601`(src as AdComponentFrameLayout, z)
    }

    override fun perform(view: View, arguments: ViewCommandArgs?): Boolean {
        // Returns true only when it actually closes the drawer, with animation; a closed drawer
        // also returns false.
        val drawerLayout = src as DrawerLayout
        // Close the drawer unless it is locked open (lock mode 2).
        if (!drawerLayout.isDrawerOpen(view) || drawerLayout.getDrawerLockMode(view) == 2) {
            return false
        }
        drawerLayout.closeDrawer(view, true)
        return true
    }

    override fun setLayoutParams(layoutParams: ViewGroup.LayoutParams) {
        AdComponentFrameLayoutSuper.`access$001`(src as AdComponentFrameLayout, layoutParams)
    }

    override fun setMeasuredDimension(i: Int, i2: Int) {
        AdComponentFrameLayoutSuper.`access$401`(src as AdComponentFrameLayout, i, i2)
    }

    override fun skip(j: Long): Long {
        // A negative count skips nothing and returns 0.
        if (j < 0) {
            return 0
        }
        var j2 = j
        while (j2 > 0) {
            // When skip makes no progress, one byte is read to tell a stalled stream from its end:
            // -1 stops the loop, otherwise that byte counts as skipped. For j = 10 with skips of 4
            // then 0 and a successful read, 5 bytes remain to skip.
            val skip = (src as InputStream).skip(j2)
            if (skip > 0) {
                j2 -= skip
            } else if ((src as InputStream).read() == -1) {
                break
            } else {
                j2--
            }
        }
        // Bytes actually skipped, which is less than j only when the stream ended.
        return j - j2
    }

    override fun toString(): String {
        // Only the ContentInfo wrapper (tag 11) prints its own text; every other tag uses the
        // default.
        return if (this.`$tag` != 11) {
            super.toString()
        } else "ContentInfoCompat{" + (src as ContentInfo).toString() + "}"
    }

    /**
     * Turns each sample in the event into an InputChange that pairs its current state with the
     * state last stored for the same id in src. A pointer seen for the first time uses its own
     * uptime and position as the previous values and counts as previously up. For example, pointer
     * 3 going down at uptime 100 reports previous uptime 100, and its next sample at 116 reports
     * previous uptime 100 with the stored position. Returns the changes with tag 11 and the
     * original event.
     */
    fun remapSessions(event: TaggedHolder, firebaseSessionsEnabled: PositionMapper): TaggedHolder {
        val size = (event.value as ArrayList<*>).size
        val changes = LongArrayMap(size)
        val list = event.value as ArrayList<*>
        val size1 = list.size
        for (i in 0 until size1) {
            val sample = list[i] as InputSample
            val previous = src as LongArrayMap
            val snapshot: InputSnapshot? = previous.get(sample.id) as InputSnapshot?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            if (snapshot == null) {
                previousUptime = sample.uptime
                previousPosition = sample.position
                previousDown = false
            } else {
                // Snapshots keep screen positions, which toLocal converts when they are read back.
                previousPosition = firebaseSessionsEnabled.toLocal(snapshot.screenPosition)
                previousUptime = snapshot.uptime
                previousDown = snapshot.down
            }
            val change = InputChange(sample.id, sample.uptime, sample.position, sample.down, sample.pressure, previousUptime, previousPosition, previousDown, sample.type, sample.historical, sample.scrollDelta, sample.originalPosition)
            changes.put(sample.id, change)
            // Only pointers that are still down are remembered for the next event.
            if (sample.down) {
                previous.put(sample.id, InputSnapshot(sample.uptime, sample.screenPosition, sample.down))
            } else {
                previous.remove(sample.id)
            }
        }
        return TaggedHolder(11, changes, event)
    }

    fun getFirebaseSessionsEnabled(): Boolean? {
        val bundle: BaseBundle = src as Bundle
        // Returns null when the key is absent, so an unset value can be told apart from an
        // explicit false.
        return if (bundle.containsKey("firebase_sessions_enabled")) {
            bundle.getBoolean("firebase_sessions_enabled")
        } else null
    }

    /**
     * Reads the whole settings file as UTF-8 text and parses it as JSON. Returns null when the
     * file is missing, cannot be read or holds invalid JSON.
     */
    fun readSettingsJson(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var fr: FileInputStream? = null
        try {
            var result: JSONObject? = null
            val file = src as File
            if (file.exists()) {
                fr = FileInputStream(file)
                val text = fr.reader().readText()
                result = JSONObject(text)
            } else {
                Log.isLoggable("FirebaseCrashlytics", 2)
            }
            return result
        } catch (ignored: Exception) {
            return null
        } finally {
            // The stream is closed on every path, and any error from closing it is ignored.
            try { fr?.close() } catch (ignored: Exception) { }
        }
    }
}
