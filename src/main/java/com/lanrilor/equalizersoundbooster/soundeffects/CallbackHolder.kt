/*
 * Wraps one delegate object and implements many unrelated callback and adapter interfaces. The
 * constructor used fixes the variant code and the delegate's type, and each method casts delegate
 * to the type it needs, so calling a method that does not match how the instance was built fails
 * at that cast. The roles include a download callback that writes a response body into a cache
 * file, a Glide stream encoder and a lock-guarded JSON array store. Others are a protobuf
 * rope-balancing stack, WebView support-library forwarding, splash and ad-load callbacks, keyboard
 * and RecyclerView helpers, and a settings permission click handler. Among the methods, only
 * toString reads variant.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.SharedPreferences
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.accessibility.AccessibilityViewCommand as AccessibilityCommand
import androidx.core.view.accessibility.AccessibilityViewCommand.CommandArguments as AccessibilityCommandArgs
import androidx.datastore.core.CorruptionException as StoreCorruptionException
import androidx.viewpager2.widget.ViewPager2
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.bytedance.sdk.component.Yhp.Kjv.AXE
import com.bytedance.sdk.component.Yhp.Kjv.GNk
import com.bytedance.sdk.component.Yhp.Kjv.Yhp
import com.bytedance.sdk.component.Yhp.Kjv.hMq
import com.google.android.gms.internal.play_billing.zzaf
import com.google.protobuf.ByteString
import com.bumptech.glide.load.Encoder as DataEncoder
import com.bumptech.glide.load.Options as EncodeOptions
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as LruBufferPool
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.fragment.SettingActivity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Date
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface
import org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Multi-purpose holder: [variant] selects which role the wrapped [delegate] plays.
 */
open class CallbackHolder : WebViewFactoryProvider, StoreCorruptionHandler, SplashCallback, DataEncoder<Any>,
    PermissionAdapter.OnItemClickListener, SplashFailureCallback, AccessibilityCommand, FloatAnimations, GNk, AdCacheLoadListener, DestroyListener {

    /**
     * Role code fixed at construction: 0 for billing, 2 for a function, 9 for a float animation,
     * 16 for a JSON array and 18 for an ad payload, while the Int constructors accept any code.
     */
    @JvmField
    val variant: Int

    /**
     * Every method casts this to its own type; it stays null after constructor(8), so any method
     * that casts it then fails.
     */
    @JvmField
    var delegate: Any? = null

    /**
     * The holder's service is cast to zzaf, so a service of another type throws ClassCastException
     * here.
     */
    constructor(source: BillingServiceHolder) {
        this.variant = 0
        this.delegate = source.service as zzaf
    }

    /**
     * Stores target unchecked under any variant, so the caller must pair them for later casts to
     * succeed.
     */
    constructor(target: Any?, variant: Int) {
        this.variant = variant
        this.delegate = target
    }

    constructor(params: AdParams?) {
        this.variant = 18
        // A null params gets a fresh AdParams; otherwise the "payload" object taken from params
        // becomes the delegate.
        val payload = if (params != null) params.getObjectOrEmpty("payload") else AdParams()
        this.delegate = payload
        // The payload is stamped with the construction time, formatted by
        // DateFormats.timestampFormat.
        payload.putString("heartbeatLastTimestamp", DateFormats.timestampFormat.format(Date()))
    }

    @Throws(JSONException::class)
    constructor(json: String) {
        // Malformed JSON text makes the JSONArray parser throw JSONException, so no holder is
        // created.
        this.variant = 16
        this.delegate = JSONArray(json)
    }

    constructor(jsonArray: JSONArray) {
        this.variant = 16
        this.delegate = jsonArray
    }

    /**
     * handleCorruption passes each exception to this function and returns its result.
     */
    constructor(produceNewData: Function1<*, *>) {
        this.variant = 2
        this.delegate = produceNewData
    }

    constructor(variant: Int) {
        this.variant = variant
        // Code 8 leaves delegate null, 15 gives the two-slot array getViewBoundsJson fills and 16
        // an empty JSON array; every other code gets the ByteString stack doBalance uses.
        when (variant) {
            8 -> {}
            15 -> this.delegate = IntArray(2)
            16 -> this.delegate = JSONArray()
            else -> this.delegate = ArrayDeque<ByteString>()
        }
    }

    constructor(value: Float) {
        this.variant = 9
        // The value gets a 0.01f threshold, and get returns this one instance for every index.
        this.delegate = ThresholdFloatAnimation(value, 0.01f)
    }

    /**
     * Failure path: the entry is marked not downloading with contentLength -1, the same reset used
     * for a null response and for errors while reading.
     */
    override fun Kjv(call: Yhp?, e: IOException?) {
        (this.delegate as VideoCacheEntry).isDownloading = false
        (this.delegate as VideoCacheEntry).contentLength = -1L
    }

    override fun Kjv(call: Yhp?, response: hMq?) {
        // A null response skips to the reset at the end of the method.
        if (response != null) {
            val task = this.delegate as VideoCacheEntry
            var stream: InputStream? = null
            var body: AXE? = null
            try {
                // The response's mc() result decides whether the body is read at all; false resets
                // the entry.
                task.isDownloading = response.mc()
                if (!task.isDownloading) {
                    task.isDownloading = false
                    task.contentLength = -1L
                } else {
                    body = response.enB()
                    if (task.isDownloading && body != null) {
                        // contentLength is the absolute end offset: the body's Kjv() value plus
                        // rangeOffset, so rangeOffset 1000 and 5000 body bytes give 6000.
                        task.contentLength = body.Kjv() + task.rangeOffset
                        stream = body.GNk()
                    }
                    if (stream != null) {
                        // Data is collected in an 8 KB buffer and written to the cache file
                        // whenever a full block (or the final byte) has arrived.
                        val buffer = ByteArray(8192)
                        // Writing starts at rangeOffset, so a ranged body lands at its place in
                        // the file.
                        var writePosition = task.rangeOffset
                        var buffered = 0
                        var received = 0L
                        while (true) {
                            // Each read fills only the free tail of the buffer, so buffered never
                            // exceeds 8192.
                            val read = stream.read(buffer, buffered, 8192 - buffered)
                            if (read == -1) {
                                break
                            }
                            buffered += read
                            received += read.toLong()
                            // buffered resets on every flush, so received reaches a multiple of
                            // 8192 exactly when the buffer is full. Example: rangeOffset 0 and
                            // contentLength 20000 flush after 8192, 16384 and 20000 bytes, writing
                            // at offsets 0, 8192 and 16384.
                            val flush = received % 8192L == 0L || received == task.contentLength - task.rangeOffset
                            task.request.Yy()
                            task.request.Ff()
                            if (flush) {
                                // The seek and the write run under task.lock, so they form one
                                // step against any other code that holds the same lock.
                                synchronized(task.lock) {
                                    val file = task.randomAccessFile
                                    val offset = writePosition.toInt()
                                    task.request.Yy()
                                    // A failed write is swallowed and writePosition still
                                    // advances, so the next block goes to its expected offset.
                                    try {
                                        file.seek(offset.toLong())
                                        file.write(buffer, 0, buffered)
                                    } catch (t: Throwable) {
                                    }
                                    writePosition += buffered.toLong()
                                    buffered = 0
                                }
                            }
                        }
                        task.request.Ff()
                    }
                }
            } catch (t: Throwable) {
                // Any exception from the stream or the calls above resets the entry, which also
                // blocks completion below.
                task.isDownloading = false
                task.contentLength = -1L
            }
            try {
                stream?.close()
                body?.close()
                response.close()
                // Completion needs the entry still downloading and the temp file's length equal to
                // contentLength, so a short or failed download is not completed.
                if (task.isDownloading && task.tempFile.length() == task.contentLength) {
                    VideoCacheEntry.completeCache(task)
                }
            } catch (t: Throwable) {
            }
            return
        }
        val task = this.delegate as VideoCacheEntry
        task.isDownloading = false
        task.contentLength = -1L
    }

    override fun getSupportedFeatures(): Array<String>? {
        // Returns the factory's feature list unchanged.
        return (this.delegate as WebViewProviderFactoryBoundaryInterface).supportedFeatures
    }

    fun getViewBoundsJson(view: View?): JSONObject? {
        // A null view reports zero position and size.
        if (view == null) {
            return BoundsJson.create(0, 0, 0, 0)
        }
        val width = view.width
        val height = view.height
        // Every call reuses the holder's one two-slot array, so concurrent calls on one holder
        // overwrite each other's coordinates.
        val location = this.delegate as IntArray
        view.getLocationOnScreen(location)
        return BoundsJson.create(location[0], location[1], width, height)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleCorruption(exception: StoreCorruptionException?): Any? {
        // Whatever the function returns or throws passes straight to the caller.
        return (this.delegate as Function1<StoreCorruptionException?, Any?>).invoke(exception)
    }

    fun appendToArray(params: AdParams) {
        // Every JSON array method locks on the array itself, so puts and reads from different
        // threads are serialized.
        synchronized(this.delegate as JSONArray) {
            (this.delegate as JSONArray).put(params.json)
        }
    }

    override fun onCompleted(source: String) {
        val navigator = AppInitializer
        // Completed, dismissed and failed splash outcomes all continue the same way: dispatchEvent
        // with the activity and its intent extras.
        val activity: Activity = this.delegate as VslNativeSplashFullScrActivity
        navigator.dispatchEvent(activity, activity.intent.extras)
    }

    override fun encode(data: Any, file: File, options: EncodeOptions): Boolean {
        // The input is read to its end but left open for the caller to close.
        val stream = data as InputStream
        val pool = this.delegate as LruBufferPool
        // Borrows a 64 KB array from the pool, and the finally block returns it on success and on
        // failure.
        val buffer = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var output: OutputStream? = null
        try {
            output = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                output.write(buffer, 0, read)
            }
            // success is set only after close succeeds, so an IOException while reading, writing
            // or closing yields false and may leave a partial file.
            output.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            // Closes the output when an exception skipped the close above; errors from this close
            // are ignored.
            if (output != null) {
                try {
                    output.close()
                } catch (e: IOException) {
                }
            }
            pool.put(buffer)
        }
        return success
    }

    override fun onDismissed(source: String) {
        val navigator = AppInitializer
        val activity: Activity = this.delegate as VslNativeSplashFullScrActivity
        navigator.dispatchEvent(activity, activity.intent.extras)
    }

    fun containsString(value: String?): Boolean {
        // getStringAt takes the same monitor again, which works because JVM monitors are
        // reentrant.
        synchronized(this.delegate as JSONArray) {
            var found = false
            var i = 0
            while (i < (this.delegate as JSONArray).length()) {
                // getStringAt never returns null, so a null value never matches.
                if (getStringAt(i) == value) {
                    found = true
                    break
                }
                i++
            }
            return found
        }
    }

    fun addString(value: String?) {
        synchronized(this.delegate as JSONArray) {
            (this.delegate as JSONArray).put(value)
        }
    }

    fun getItemAt(index: Int): AdParams {
        val params = synchronized(this.delegate as JSONArray) {
            // optJSONObject gives null for an out-of-range index or an element that is not an
            // object, and an empty AdParams is returned instead of an error.
            val item = (this.delegate as JSONArray).optJSONObject(index)
            if (item != null) AdParams(item) else AdParams()
        }
        return params
    }

    fun getAllItems(): Array<AdParams?> {
        synchronized(this.delegate as JSONArray) {
            // The length is read under the lock, so concurrent appends cannot change it during the
            // copy, and every slot is filled.
            val items = arrayOfNulls<AdParams>((this.delegate as JSONArray).length())
            var i = 0
            while (i < (this.delegate as JSONArray).length()) {
                items[i] = getItemAt(i)
                i++
            }
            return items
        }
    }

    fun getStringAt(index: Int): String {
        synchronized(this.delegate as JSONArray) {
            return (this.delegate as JSONArray).optString(index)
        }
    }

    override fun onFailed(source: String) {
        val navigator = AppInitializer
        val activity: Activity = this.delegate as VslNativeSplashFullScrActivity
        navigator.dispatchEvent(activity, activity.intent.extras)
    }

    override fun onItemClick(item: Any?) {
        // item must be a PermissionItem and delegate a SettingActivity, and the key picks the
        // action.
        val clicked = item as PermissionItem
        val activity = this.delegate as SettingActivity
        val key: String = clicked.key
        when (key) {
            "permission_notification_setting" -> {
                val dialog = Dialog(activity, R.style.Custom_Dialog)
                dialog.setContentView(R.layout.dialog_noti_per)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                // ColorDrawable(0) makes the window background transparent; window!! throws if the
                // dialog has no window.
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                if (!dialog.isShowing) {
                    dialog.show()
                }
                // The dialog is already showing when its button gets a listener; the listener gets
                // both the dialog and the activity.
                dialog.findViewById<TextView>(R.id.dialog_first_bt)
                    .setOnClickListener(NotificationAccessClickListener(dialog, activity))
            }
            "permission_ignoring_batter_optimizations" -> {
                val dialog = Dialog(activity, R.style.Custom_Dialog)
                dialog.setContentView(R.layout.dialog_bt_per)
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)
                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                if (!dialog.isShowing) {
                    dialog.show()
                }
                dialog.findViewById<TextView>(R.id.dialog_title)
                    .setText(activity.resources.getString(R.string.battery_optimization))
                dialog.findViewById<TextView>(R.id.dialog_content)
                    .setText(activity.resources.getString(R.string.dialog_avoid_battery_optimization_discribe))
                val allowButton = dialog.findViewById<TextView>(R.id.dialog_first_bt)
                allowButton.setText(activity.resources.getString(R.string.allow))
                // Clicks on the allow button go to a DialogActionListener built with code 6, the
                // activity and the dialog.
                allowButton.setOnClickListener(DialogActionListener(6, activity, dialog))
            }
            "permission_record_audio" -> activity.recordAudioViewModel.requestPermission()
            "permission_notification_check" -> activity.requestNotificationPermission()
            else -> {}
        }
        // The key's unread flag is stored as false after every click, including keys that no
        // branch matches.
        val preferences = MyApplication.getInstance().getSharedPreferences("app_local_sp", Context.MODE_PRIVATE)
        preferences.edit().putBoolean("unread_$key", false).apply()
        // The first loop clears unread on each item with this key; the second stops at the first
        // item still unread.
        val items = activity.permissionItems
        val count = items.size
        var index = 0
        while (index < count) {
            val entry = items[index] as PermissionItem
            index++
            if (entry.key == key) {
                entry.unread = false
            }
        }
        var firstUnread: PermissionItem? = null
        index = 0
        while (index < count) {
            val entry = items[index] as PermissionItem
            index++
            if (entry.unread) {
                firstUnread = entry
                break
            }
        }
        // Posts true when no item is unread; setValue must run on the main thread, where click
        // callbacks arrive.
        activity.mainViewModel.removeRedViewLiveData.setValue(firstUnread == null)
        // Full refresh, so every row redraws its cleared flag.
        activity.permissionAdapter.notifyDataSetChanged()
    }

    /** Pushes [root] onto the rope stack, merging smaller trees so the result stays balanced. */
    @Suppress("UNCHECKED_CAST")
    fun doBalance(root: ByteString) {
        // Every ByteString that protobuf's public API hands out is balanced (concat balances what
        // it builds), so root goes on the stack as one node.
        run {
            val size = root.size()
            // depthBin ends as the index of the largest table entry not above size.
            var depthBin = Arrays.binarySearch(ROPE_MIN_LENGTH_BY_DEPTH, size)
            // On a miss binarySearch returns minus the insertion point minus one, and these two
            // steps turn that into insertion point minus one. Example: size 4 in 1,1,2,3,5,8 gives
            // -5, then -4, then 3, and table[3] is 3.
            if (depthBin < 0) {
                depthBin++
                depthBin = -depthBin - 1
            }
            // A stack top shorter than binEnd is too small to stay below root and must be merged;
            // for size 4, binEnd is table[4] = 5.
            val binEnd = ropeMinLength(depthBin + 1)
            val prefixesStack = this.delegate as ArrayDeque<ByteString>
            if (!prefixesStack.isEmpty() && prefixesStack.peek().size() < binEnd) {
                val binStart = ropeMinLength(depthBin)
                var newTree: ByteString = prefixesStack.pop()
                // Entries smaller than root's own bin are folded first; older entries are
                // concatenated on the left, so byte order is kept.
                while (!prefixesStack.isEmpty() && prefixesStack.peek().size() < binStart) {
                    val left = prefixesStack.pop()
                    newTree = left.concat(newTree)
                }
                // Example: top 3 and root 4 give a rope of 7, which sits at depth 4 (5), so the
                // check uses depth 5 (8) and prepends entries shorter than 8.
                var rope = newTree.concat(root)
                while (!prefixesStack.isEmpty()) {
                    var depth = Arrays.binarySearch(ROPE_MIN_LENGTH_BY_DEPTH, rope.size())
                    if (depth < 0) {
                        depth++
                        depth = -depth - 1
                    }
                    depth++
                    val minLength = ropeMinLength(depth)
                    // An entry at least as long as the next depth's minimum stays on the stack
                    // under the rope.
                    if (prefixesStack.peek().size() >= minLength) {
                        break
                    }
                    val left = prefixesStack.pop()
                    rope = left.concat(rope)
                }
                prefixesStack.push(rope)
                return
            }
            // With an empty stack or a top of at least binEnd bytes, root is pushed alone.
            prefixesStack.push(root)
            return
        }
    }

    fun removeChildAt(index: Int) {
        val recyclerView = this.delegate as RecyclerView
        val child = recyclerView.getChildAt(index)
        // The detach callback and animation clearing run only when a child exists at index, but
        // removeViewAt runs either way.
        if (child != null) {
            recyclerView.onChildDetachedFromWindow(child)
            child.clearAnimation()
        }
        recyclerView.removeViewAt(index)
    }

    fun hideKeyboard() {
        // A null delegate does nothing; "input_method" is the input method service name.
        val view = this.delegate as View?
        if (view != null) {
            (view.context.getSystemService("input_method") as InputMethodManager)
                .hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun showKeyboard() {
        val view = this.delegate as View?
        if (view != null) {
            var target: View?
            if (!view.isInEditMode && !view.onCheckIsTextEditor()) {
                target = view.rootView.findFocus()
            } else {
                view.requestFocus()
                target = view
            }
            if (target == null) {
                // With nothing focused, falls back to the window's content view.
                target = view.rootView.findViewById<View>(android.R.id.content)
            }
            if (target != null && target.hasWindowFocus()) {
                // Runs ViewActionRunnable with code 1 later on the UI thread, and only when the
                // target's window has focus.
                target.post(ViewActionRunnable(target, 1))
            }
        }
    }

    override fun createWebView(webView: WebView): WebViewProviderBoundaryInterface? {
        // The factory's raw object is wrapped as the boundary interface by
        // BoundaryInterfaceReflectionUtil; getStatics and getWebkitToCompatConverter do the same
        // for theirs.
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebViewProviderBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).createWebView(webView)
        )
    }

    override fun get(index: Int): FloatAnimationModel {
        // Ignores index; every index shares the animation made by constructor(Float).
        return this.delegate as ThresholdFloatAnimation
    }

    override fun getStatics(): StaticsBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            StaticsBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).statics
        )
    }

    override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? {
        return BoundaryInterfaceReflectionUtil.castToSuppLibClass(
            WebkitToCompatConverterBoundaryInterface::class.java,
            (this.delegate as WebViewProviderFactoryBoundaryInterface).webkitToCompatConverter
        )
    }

    override fun onAdLoaded() {
        // Stores the loaded ad in the cache's ads under the key's id, with each field cast to its
        // expected type.
        val loadTask = this.delegate as AdLoadRequest
        (loadTask.adCache as AdCache).ads.put((loadTask.adKey as AdKey).id, loadTask.loadedAd as LoadedAd)
    }

    override fun perform(view: View, arguments: AccessibilityCommandArgs?): Boolean {
        // The next page is one past the page of the view passed in, but it is applied to the
        // ViewPager2 in the helper's payload.
        val currentItem = (view as ViewPager2).currentItem + 1
        val viewPager2 = (this.delegate as AdSessionHelper).payload as ViewPager2
        // With user input disabled the page stays put, yet true is still returned.
        if (viewPager2.isUserInputEnabled) {
            viewPager2.setCurrentItem(currentItem, true)
        }
        return true
    }

    override fun toString(): String {
        // Variant 16 prints the array under its lock, 18 prints the payload, and all other
        // variants print the default Object text.
        when (this.variant) {
            16 -> synchronized(this.delegate as JSONArray) {
                return (this.delegate as JSONArray).toString()
            }
            18 -> return (this.delegate as AdParams).toString()
            else -> return super.toString()
        }
    }
}

// The shortest rope of each depth: Fibonacci numbers from 1, 1, up to Int.MAX_VALUE (protobuf
// keeps this table package-private in RopeByteString).
private val ROPE_MIN_LENGTH_BY_DEPTH: IntArray = generateSequence(1 to 1) { (a, b) -> b to (a.toLong() + b).coerceAtMost(Int.MAX_VALUE.toLong()).toInt() }
    .map { it.first }.takeWhile { it < Int.MAX_VALUE }.toList().plus(Int.MAX_VALUE).toIntArray()

/**
 * Depths past the table give Int.MAX_VALUE, so a lookup one past the last entry compares against
 * the maximum instead of going out of range.
 */
private fun ropeMinLength(depth: Int): Int =
    if (depth >= ROPE_MIN_LENGTH_BY_DEPTH.size) Int.MAX_VALUE else ROPE_MIN_LENGTH_BY_DEPTH[depth]
