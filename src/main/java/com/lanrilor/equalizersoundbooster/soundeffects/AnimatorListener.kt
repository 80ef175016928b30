/*
 * Defines an abstract animation callback whose only implemented routine mounts a loaded banner
 * view into a FrameLayout with optional dividers, plus companion helpers called as statics. The
 * helpers cover screen sizes, how much of a rect is covered by views drawn above a view, key
 * dispatch and baseline padding on older Android levels, ViewModel saved-state handles, okio tree
 * walks, bitmap conversion, DataStore setup, and building ad or Graph requests. Companion fields
 * are process-wide state: the Resolved flags keep reflective lookups after the first call, and the
 * size fields cache screen dimensions per orientation. enableSavedStateHandles must run before
 * createSavedStateHandle.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.icu.text.DecimalFormatSymbols
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.PasswordTransformationMethod
import android.util.SparseArray
import android.view.ActionMode
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.CompositionLocal as LocalKey
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode as LocalConsumerNode
import androidx.compose.ui.node.currentValueOf
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle as StateHandle
import androidx.lifecycle.SavedStateHandleAttacher
import androidx.lifecycle.SavedStateHandlesProvider
import androidx.lifecycle.ViewModelProvider as ViewModelKeys
import androidx.lifecycle.ViewModelProvider as ViewModelProviderImpl
import androidx.lifecycle.ViewModelStoreOwner as ViewModelOwner
import androidx.lifecycle.viewmodel.CreationExtras as CreationExtrasMap
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.savedstate.SavedStateRegistryOwner as OwnerContext
import androidx.core.text.PrecomputedTextCompat.Params as TextLayoutParams
import androidx.core.util.Preconditions
import androidx.core.view.KeyEventDispatcher.Component as KeyDispatchRoot
import com.bytedance.sdk.openadsdk.api.PAGRequest
import com.google.android.gms.ads.mediation.MediationAdConfiguration
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.LinkedList
import androidx.compose.ui.graphics.AndroidPath as PathHolder
import kotlinx.coroutines.flow.FlowCollector
import okio.FileSystem as FileTree
import okio.Path as FilePath
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow

/**
 * Subclasses must supply populate. The start and cancel callbacks do nothing unless overridden,
 * and attachAdView can be overridden to change how a loaded banner is placed.
 */
abstract class AnimatorListener : AnimationCallback {

    override fun onAnimationStart() {}

    /**
     * Has no body here, so each concrete subclass decides how the collector, placement and
     * callback are used.
     */
    abstract fun populate(collector: ProgressCollector, placement: AdRequestParams, callback: AdCallback)

    /**
     * Rebuilds the configured FrameLayout around the banner's view. Any exception while reading
     * the config or the result prints a stack trace and returns before the layout is touched.
     */
    open fun attachAdView(populateConfig: PopulateConfig, result: LoadedState) {
        val view: View
        val layout: FrameLayout
        val placeholder: View
        val height: Int
        try {
            view = result.bannerAd.view
            layout = populateConfig.layout
            // indexOfChild returns -1 only when the view is not a direct child, so a match means
            // this banner is already mounted and calling again changes nothing.
            if (layout.indexOfChild(view) != -1) {
                return
            }
            // The background colour is the config's layoutId value, used as a colour int as it
            // stands.
            layout.setBackgroundColor(populateConfig.layoutId)
            placeholder = View(layout.context)
            // This height is read before removeAllViews, so the placeholder below can be added at
            // the height the container had on entry.
            height = layout.height
        } catch (e: Exception) {
            e.printStackTrace()
            e.toString()
            return
        }
        val dividerPosition = populateConfig.position
        try {
            // The divider height is the _1sdp dimension for every placement except NONCE, which
            // gets 0. The same value sets the banner's top margin and each divider's height.
            val dividerHeight = if (dividerPosition != AdPlacement2.NONCE) {
                layout.context.resources.getDimensionPixelOffset(R.dimen._1sdp)
            } else {
                0
            }
            // Everything the layout held is dropped here, including any earlier ad view. The
            // placeholder goes in first and is removed at the end of this call, after the banner
            // and dividers are in place.
            layout.removeAllViews()
            layout.addView(placeholder, 0, height)
            // A View can have only one parent, and addView throws IllegalStateException when it
            // already has one, so the banner is detached from its old parent first.
            val parent = view.parent as? ViewGroup
            parent?.removeView(view)
            layout.addView(view, -1, -2)
            // The cast holds because the view was just added to a FrameLayout, which gives its
            // children FrameLayout.LayoutParams.
            val params = view.layoutParams as FrameLayout.LayoutParams
            // The top margin equals the divider height, so with a TOP or BOTH divider the banner
            // starts just below it; with NONCE the margin is 0.
            params.setMargins(0, dividerHeight, 0, 0)
            params.gravity = 81
            view.layoutParams = params
            // The top divider uses the FrameLayout's default child placement. The bottom one goes
            // through addAtBottom with the same gravity value as the banner, and BOTH adds both
            // dividers.
            if (dividerPosition == AdPlacement2.TOP || dividerPosition == AdPlacement2.BOTH) {
                val divider = View(layout.context)
                divider.setBackgroundColor(-1973791)
                layout.addView(divider, -1, dividerHeight)
            }
            if (dividerPosition == AdPlacement2.BOTTOM || dividerPosition == AdPlacement2.BOTH) {
                val divider = View(layout.context)
                divider.setBackgroundColor(-1973791)
                addAtBottom(divider, dividerHeight, layout)
            }
            layout.removeView(placeholder)
        } catch (e: Exception) {
            // Failures during the rebuild are printed and swallowed, so the caller never sees
            // them.
            e.printStackTrace()
            e.toString()
        }
    }

    override fun onAnimationCancel() {}

    /**
     * Static state shared by every caller. Each Resolved flag is set after its first lookup
     * attempt, even one that failed and left its Method or Field null, so that attempt is reused
     * afterwards.
     */
    companion object {
        @JvmField
        var barrierMethodsResolved = false
        @JvmField
        var insertReorderBarrierMethod: Method? = null
        @JvmField
        var insertInorderBarrierMethod: Method? = null

        @JvmField
        var menuKeyMethodResolved = false
        @JvmField
        var onMenuKeyEventMethod: Method? = null

        @JvmField
        var dialogKeyListenerResolved = false
        @JvmField
        var onKeyListenerField: Field? = null

        /**
         * A value of 0 means nothing is cached yet. getScreenWidth and getScreenHeight fill these
         * fields and only trust values above 0.
         */
        @JvmField
        var portraitWidth = 0
        @JvmField
        var portraitHeight = 0
        @JvmField
        var landscapeWidth = 0
        @JvmField
        var landscapeHeight = 0

        @JvmField
        val DEFAULT_COLORS = intArrayOf(-9109249, -9109249, -13011982, -8236316)

        @JvmField
        val FALSE_HOLDER = BooleanHolder(false)

        /**
         * A shared zero-length array, so code that needs an empty stack trace does not have to
         * allocate one.
         */
        @JvmField
        val EMPTY_STACK = arrayOf<StackTraceElement>()

        /**
         * Aliases of the lifecycle library's CreationExtras keys. createSavedStateHandle reads the
         * registry owner, the store owner and the default arguments through them.
         */
        @JvmField
        val SAVED_STATE_REGISTRY_OWNER_KEY = androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY

        @JvmField
        val VIEW_MODEL_STORE_OWNER_KEY = androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY

        @JvmField
        val DEFAULT_ARGS_KEY = androidx.lifecycle.DEFAULT_ARGS_KEY

        /**
         * With a null layout no params are built and nothing is added. Otherwise the view is added
         * with width -1, the given height and gravity 81, the same gravity attachAdView gives the
         * banner.
         */
        @JvmStatic
        fun addAtBottom(view: View, height: Int, layout: FrameLayout?) {
            val params: FrameLayout.LayoutParams?
            if (layout != null) {
                params = FrameLayout.LayoutParams(-1, height)
                params.gravity = 81
            } else {
                params = null
            }
            if (params != null) {
                layout!!.addView(view, params)
            }
        }

        /**
         * Keeps only the last three characters, so "abcdef" gives "*****def". Null and any string
         * of three or fewer characters give the bare "*****", which does not reveal the length
         * either.
         */
        @JvmStatic
        fun maskSecret(secret: String?): String {
            if (secret == null || secret.length <= 3) {
                return "*****"
            }
            val lastThree = secret.substring(secret.length - 3)
            return "*****$lastThree"
        }

        /**
         * Always throws, so code after a call never runs. The Unit return type lets it stand where
         * a statement is expected.
         */
        @JvmStatic
        fun failRequirement(message: String) {
            throw IllegalArgumentException(message)
        }

        /**
         * Compares the signed byte value: -64 and 0 give true, while -65 and -128 give false.
         */
        @JvmStatic
        fun isNotContinuationByte(b: Byte): Boolean = b > -65

        /**
         * Grows by half plus one, so 10 becomes 16. If that is still below minCapacity, it jumps
         * to the power of two at or above minCapacity: with 10 and 100, highestOneBit(99) is 64,
         * and shifting it gives 128.
         */
        @JvmStatic
        fun newCapacity(currentCapacity: Int, minCapacity: Int): Int {
            // A negative minCapacity means the required size already overflowed Int, so no
            // capacity could hold it.
            if (minCapacity < 0) {
                throw AssertionError("cannot store more than MAX_VALUE elements")
            }
            var newCapacity = currentCapacity + (currentCapacity shr 1) + 1
            if (newCapacity < minCapacity) {
                // Round up to the next power of two
                newCapacity = Integer.highestOneBit(minCapacity - 1) shl 1
            }
            // Overflow in either formula shows up as a negative number. Growing 1,500,000,000
            // passes the Int range, and a minCapacity just above 2^30 shifts 2^30 into the sign
            // bit; both are clamped to Int.MAX_VALUE.
            return if (newCapacity < 0) Int.MAX_VALUE else newCapacity
        }

        /**
         * Valid indexes run from 0 up to size minus one, so an empty list rejects every index,
         * including 0.
         */
        @JvmStatic
        fun checkElementIndex(index: Int, list: List<*>) {
            val size = list.size
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("Index $index is out of bounds. The list has $size elements.")
            }
        }

        /**
         * The checks run in a fixed order. A reversed pair fails with IllegalArgumentException
         * before any bound is checked, so (5, 2) on a 3-element list reports the order. An empty
         * range at the end, such as (3, 3) on 3 elements, passes.
         */
        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, list: List<*>) {
            val size = list.size
            if (fromIndex > toIndex) {
                throw IllegalArgumentException(
                    "Indices are out of order. fromIndex ($fromIndex) is greater than toIndex ($toIndex)."
                )
            }
            if (fromIndex < 0) {
                throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0.")
            }
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is more than than the list size ($size)")
            }
        }

        /**
         * Runs the action with the given cause. If the action throws something other than that
         * cause, the cause is attached to it as suppressed before it is rethrown, so neither
         * failure is lost. If the action completes normally, nothing is thrown here, not even the
         * cause.
         */
        @JvmStatic
        suspend fun invokeWithErrorHandling(
            collector: FlowCollector<Any?>,
            action: suspend FlowCollector<Any?>.(Throwable?) -> Unit,
            cause: Throwable?
        ): Unit {
            try {
                action.invoke(collector, cause)
            } catch (th: Throwable) {
                // Throwable.addSuppressed throws IllegalArgumentException when a throwable is
                // added to itself, which the identity check prevents.
                if (cause != null && cause !== th) {
                    th.addSuppressed(cause)
                }
                throw th
            }
        }

        /**
         * Walks the tree depth-first and emits each path once: before its children when postorder
         * is false, after them when it is true. stack holds the directories currently being
         * descended, and the finally block pops every push, so the stack mirrors the recursion
         * even when emit or a child throws.
         */
        @JvmStatic
        suspend fun collectRecursively(
            scope: PathCollector,
            fileTree: FileTree,
            stack: ArrayDeque<FilePath>,
            path: FilePath,
            followSymlinks: Boolean,
            postorder: Boolean
        ) {
            if (!postorder) {
                scope.emit(path)
            }
            // A null listing is treated as empty, so such a path is emitted without descending.
            val children = fileTree.listOrNull(path) ?: emptyList()
            if (children.isNotEmpty()) {
                // Resolve symlinks until a real directory is reached
                var current = path
                var symlinkCount = 0
                // Follows the symlink chain from path until metadata reports no target, resolving
                // each hop against the link's parent directory. For a real directory the loop ends
                // at once with symlinkCount 0.
                while (true) {
                    // With followSymlinks, reaching a directory already on the stack would revisit
                    // an ancestor without end, so the walk stops with IOException. The check runs
                    // at every hop, including the first.
                    if (followSymlinks && stack.contains(current)) {
                        throw IOException("symlink cycle at $path")
                    }
                    val target = fileTree.metadata(current).symlinkTarget
                    val resolved = if (target == null) {
                        null
                    } else {
                        current.parent!!.resolve(target, false)
                    }
                    if (resolved == null) {
                        break
                    }
                    symlinkCount++
                    current = resolved
                }
                // Without followSymlinks, a path reached through at least one link is emitted but
                // its children are skipped, while real directories are always descended. The stack
                // records the resolved target, not the link.
                if (followSymlinks || symlinkCount == 0) {
                    stack.addLast(current)
                    try {
                        for (child in children) {
                            collectRecursively(scope, fileTree, stack, child, followSymlinks, postorder)
                        }
                    } finally {
                        stack.removeLast()
                    }
                }
            }
            if (postorder) {
                scope.emit(path)
            }
        }

        /**
         * Throws IllegalStateException for a node that is not attached, before any read happens.
         * The consumer must also be a BaseDisplayNode, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun currentValueOf(consumer: LocalConsumerNode, local: LocalKey<*>): Any? {
            if (!(consumer as BaseDisplayNode).node.isAttached) {
                throw IllegalStateException("Cannot read CompositionLocal because the Modifier node is not currently attached.")
            }
            return consumer.currentValueOf(local)
        }

        /**
         * Returns the SavedStateHandle for one ViewModel key, creating it when needed. The
         * registry owner, the store owner and VIEW_MODEL_KEY are required, and each missing one
         * throws IllegalArgumentException; default arguments may be absent.
         * enableSavedStateHandles must have run on the same owner first, or the provider lookup
         * throws IllegalStateException.
         */
        @JvmStatic
        fun createSavedStateHandle(extras: CreationExtrasMap): StateHandle {
            val registryOwner = extras.get(SAVED_STATE_REGISTRY_OWNER_KEY) as OwnerContext?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `SAVED_STATE_REGISTRY_OWNER_KEY`")
            val viewModelOwner = extras.get(VIEW_MODEL_STORE_OWNER_KEY) as ViewModelOwner?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_STORE_OWNER_KEY`")
            val defaultArgs = extras.get(DEFAULT_ARGS_KEY) as Bundle?
            val key = extras.get(ViewModelKeys.VIEW_MODEL_KEY) as String?
                ?: throw IllegalArgumentException("CreationExtras must have a value by `VIEW_MODEL_KEY`")
            val provider = registryOwner.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") as? SavedStateHandlesProvider
                ?: throw IllegalStateException("enableSavedStateHandles() wasn't called prior to createSavedStateHandle() call")
            // Handles live in a map held by the owner's ViewModelStore, so a later call with the
            // same key returns the same handle instead of restoring again.
            val handlesVM = viewModelSavedStateHandles(viewModelOwner)
            val handle = handlesVM.map[key] as StateHandle?
            if (handle == null) {
                // The provider restores before this key's state is taken, and createHandle then
                // receives both the restored state and defaultArgs.
                provider.performRestore()
                // Drops the provider's restored state once every saved key has been claimed.
                val restored = provider.consumeRestoredStateForKey(key)
                val created = StateHandle.createHandle(restored, defaultArgs)
                handlesVM.map[key] = created
                return created
            }
            return handle
        }

        /**
         * Gets a holder ViewModel under a fixed key. The store keeps one instance per key, so
         * every call for the same owner returns the same LinkedEntryMap, and the initializer runs
         * only the first time. A DefaultViewModelOwner contributes its default creation extras;
         * other owners use the empty extras.
         */
        @JvmStatic
        fun viewModelSavedStateHandles(xr: ViewModelOwner): LinkedEntryMap {
            val az1 = viewModelFactory { initializer { LinkedEntryMap() } }
            val viewModelStore = xr.viewModelStore
            val extras = if (xr is DefaultViewModelOwner) xr.defaultViewModelCreationExtras else CreationExtrasMap.Empty
            val z = ViewModelProviderImpl(viewModelStore, az1, extras)

            return z.get("androidx.lifecycle.internal.SavedStateHandlesVM", LinkedEntryMap::class.java)
        }

        /**
         * Creates one NodeObserverScope per node on first use and stores it on the node for later
         * calls; that first time the node must also be an ObserverNode or the cast throws. The
         * function then runs through the shared snapshotObserver's observeReads with this scope
         * and the ON_CHANGED callback.
         */
        @JvmStatic
        fun observeSnapshot(node: BaseDisplayNode, function: () -> Unit) {
            var scope = node.observerScope
            if (scope == null) {
                scope = NodeObserverScope(node as ObserverNode)
                node.observerScope = scope
            }
            NodeObserverScope.snapshotObserver.observeReads(scope, NodeObserverScope.ON_CHANGED, function)
        }

        /**
         * Returns the result unchanged when the TRANSFORMATIONS extra is empty, or when the image
         * is not a BitmapDrawable and CONVERT_DRAWABLES is false. Otherwise it obtains a bitmap
         * and wraps it in a new ExecuteResult that keeps isSampled, dataSource and diskCacheKey
         * from the input.
         */
        @JvmStatic
        internal suspend fun loadImage(
            result: ExecuteResult,
            options: DecodeParams,
            params: DecodeParams,
            imageSource: ImageSource
        ): ExecuteResult {
            val transformations = FlagUtils.getExtra(options, ImageDefaults.TRANSFORMATIONS) as List<*>
            if (transformations.isEmpty()) {
                return result
            }
            val drawable = ImageDefaultsHelper.toDrawable(result.image, options.context.getResources())
            val z2 = drawable is BitmapDrawable
            if (!z2 && !(FlagUtils.getExtra(options, ImageDefaults.CONVERT_DRAWABLES) as Boolean)) {
                return result
            }
            // A BitmapDrawable's own bitmap is reused when its config is in SupportedConfigs.ALL,
            // with a null config counted as ARGB_8888. Other bitmaps and non-bitmap drawables are
            // redrawn through toBitmap at the requested size and scale, and the last argument is
            // true only for INEXACT precision.
            val bitmap = if (z2) {
                val bitmap = (drawable as BitmapDrawable).getBitmap()
                val config = bitmap.getConfig() ?: Bitmap.Config.ARGB_8888
                if (config in SupportedConfigs.ALL) bitmap else {
                    ImageDefaultsHelper.toBitmap(drawable, ImageDefaults.toBitmapConfig(params), params.size, params.scale, params.precision == ResizeMode.INEXACT)
                }
            } else {
                ImageDefaultsHelper.toBitmap(drawable, ImageDefaults.toBitmapConfig(params), params.size, params.scale, params.precision == ResizeMode.INEXACT)
            }

            for (transformation in transformations) {
                // No transformation type is available, so any listed entry fails here
                if (transformation != null) {
                    throw ClassCastException()
                }
                throw NullPointerException()
            }

            return ExecuteResult(
                ImageDefaultsHelper.toImage(BitmapDrawable(options.context.getResources(), bitmap)),
                result.isSampled,
                result.dataSource,
                result.diskCacheKey
            )
        }

        /**
         * Returns the display width in pixels and caches it per orientation, so later calls in the
         * same orientation skip WindowManager. An undefined orientation is measured every time and
         * never cached. A null context gives orientation -1; context!! then throws inside the try,
         * and the catch returns 0, as it does for any other failure.
         */
        @JvmStatic
        fun getScreenWidth(context: Context?): Int {
            val orientation = if (context != null) context.resources.configuration.orientation else -1

            // Try cached value first
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeWidth > 0) return landscapeWidth
            if (orientation == Configuration.ORIENTATION_PORTRAIT && portraitWidth > 0) return portraitWidth

            return try {
                val wm = context!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                wm.defaultDisplay.getSize(point)
                val width = point.x
                // Cache the value for the current orientation
                when {
                    orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                        landscapeWidth = width
                        width
                    }
                    orientation == Configuration.ORIENTATION_PORTRAIT -> {
                        portraitWidth = width
                        width
                    }
                    else -> {
                        // If orientation is unknown, just return the current physical width
                        width
                    }
                }
            } catch (e: Exception) {
                0
            }
        }

        /**
         * Follows the same flow as getScreenWidth but uses point.y and the two height fields, so
         * portrait and landscape each measure once and then reuse their own cached height.
         */
        @JvmStatic
        fun getScreenHeight(context: Context?): Int {
            val orientation = if (context != null) context.resources.configuration.orientation else -1

            // Try cached value first
            if (orientation == Configuration.ORIENTATION_LANDSCAPE && landscapeHeight > 0) return landscapeHeight
            if (orientation == Configuration.ORIENTATION_PORTRAIT && portraitHeight > 0) return portraitHeight

            return try {
                val wm = context!!.applicationContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val point = Point()
                wm.defaultDisplay.getSize(point)
                val height = point.y
                // Cache the value for the current orientation
                when {
                    orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                        landscapeHeight = height
                        height
                    }
                    orientation == Configuration.ORIENTATION_PORTRAIT -> {
                        portraitHeight = height
                        height
                    }
                    else -> {
                        // If orientation is unknown, just return the current physical height
                        height
                    }
                }
            } catch (e: Exception) {
                0
            }
        }

        /**
         * A null view gives false. A view counts as see-through when it has no background drawable
         * or that drawable's alpha is 0; computeVisibleArea does not count such a view as a cover
         * by itself.
         */
        @JvmStatic
        fun isTransparentOrNoBackground(view: View?): Boolean {
            if (view == null) return false
            return view.background == null || view.background.alpha == 0
        }

        /**
         * Measures how much of rect, given in global coordinates, is overlapped by views drawn
         * above view, stopping once a single overlapping piece reaches minVisibleArea. It climbs
         * the ancestors, gathers later-drawn siblings at each level as covers, clips their global
         * visible rects to rect, and with several covers carves rect into uncovered pieces.
         */
        @JvmStatic
        fun computeVisibleArea(view: View, rect: Rect, minVisibleArea: Float, ignoreCheckTopY: Boolean): Float {
            // parents chain, outermost first
            val parentsChain = LinkedList<View>()
            // parts of covering views that overlap the rect
            val viewVisibleRects = LinkedList<Rect>()
            val finalVisibleRects = LinkedList<Rect>()
            // views drawn above the view
            val overlapSiblingViews = LinkedList<View>()

            val tempRects = ArrayList<Rect>()
            finalVisibleRects.add(rect)

            var parent = view.parent as ViewGroup?
            val windowDecorView = view.rootView

            var contentRootView: View? = null
            try {
                // The cast fails for a context that is not an Activity. The exception is ignored
                // and contentRootView stays null, which turns off the zero-size ancestor check
                // below.
                contentRootView = (view.context as Activity).findViewById<View>(android.R.id.content)
            } catch (e: Exception) {
            }

            // The climb stops at the ancestor whose parent is the root view, so that top-level
            // container is never tested or added to the chain.
            while (parent != null && parent.parent !== windowDecorView) {
                // a hidden or collapsed parent hides the view
                if (parent.visibility != View.VISIBLE || parent.alpha == 0f ||
                    contentRootView != null && ignoreCheckTopY && parent !== contentRootView &&
                    (parent.layoutParams.height == 0 || parent.layoutParams.width == 0)
                ) {
                    // Returns minVisibleArea at once for an ancestor that is not VISIBLE or has
                    // alpha 0. The same happens when ignoreCheckTopY is set, an Activity content
                    // view was found, and another ancestor's layout params give it a width or
                    // height of 0.
                    return minVisibleArea
                }
                parentsChain.addFirst(parent)
                parent = parent.parent as ViewGroup?
            }

            // This is reached when the climb left the hierarchy without meeting the root view's
            // child, as for a view with no parent.
            if (parent == null) {
                return minVisibleArea
            }

            // Only siblings with a higher child index than the ancestor are drawn after it, and
            // only those are treated as covers. A container whose class simple name equals
            // viewpager, ignoring case, is skipped entirely, and an ancestor without a ViewGroup
            // parent ends the method with minVisibleArea.
            for (parentInChain in parentsChain) {
                val siblingParent = parentInChain.parent as ViewGroup? ?: return minVisibleArea
                // filter ViewPager
                if ("viewpager".equals(siblingParent.javaClass.simpleName, ignoreCase = true)) continue

                var i = siblingParent.indexOfChild(parentInChain)
                if (i < siblingParent.childCount - 1) {
                    while (true) {
                        i++
                        if (i >= siblingParent.childCount) {
                            break
                        }
                        val siblingView = siblingParent.getChildAt(i)
                        // An opaque sibling is one cover if it is VISIBLE and its alpha is not 0;
                        // a hidden opaque sibling is dropped. In both cases the loop moves on to
                        // the next sibling.
                        if (!isTransparentOrNoBackground(siblingView)) {
                            if (siblingView.visibility == View.VISIBLE && siblingView.alpha != 0f) {
                                overlapSiblingViews.addFirst(siblingView)
                            }
                            continue
                        }
                        // a transparent group covers only through its visible descendants
                        val viewList = if (siblingView is ViewGroup && siblingView.visibility == View.VISIBLE && siblingView.alpha != 0f) {
                            // bfs
                            val queue = LinkedList<ViewGroup>()
                            // Descendants are opened from the top down. See-through child groups
                            // are queued for further expansion, opaque groups and opaque leaf
                            // views are kept whole, and hidden or fully transparent children are
                            // skipped. An empty result means the sibling adds no cover.
                            val views = ArrayList<View>()
                            queue.add(siblingView)
                            val iterator = queue.listIterator()
                            while (iterator.hasNext()) {
                                val viewGroup = iterator.next()
                                iterator.remove()
                                for (j in 0 until viewGroup.childCount) {
                                    val child = viewGroup.getChildAt(j)
                                    if (child.visibility == View.VISIBLE && child.alpha != 0f) {
                                        if (child is ViewGroup) {
                                            if (isTransparentOrNoBackground(child)) {
                                                // Adding through the iterator inserts the group just
                                                // before the cursor, and previous() steps back so
                                                // the next next() returns it. The newest group is
                                                // therefore expanded before groups queued earlier.
                                                iterator.add(child)
                                                iterator.previous()
                                            } else {
                                                views.add(child)
                                            }
                                        } else {
                                            // a view without visible background does not cover
                                            if (!isTransparentOrNoBackground(child)) {
                                                views.add(child)
                                            }
                                        }
                                    }
                                }
                            }
                            if (views.isEmpty()) null else views
                        } else null
                        // The descendants go to the front of the list as one block and keep their
                        // discovery order within it.
                        if (viewList != null) overlapSiblingViews.addAll(0, viewList)
                    }
                }
            }

            var visibleArea = 0f
            var covered = false
            // Covers are tried from the front. Every addition above went to the front, so the
            // deepest ancestor's last-drawn siblings come first. intersect clips each kept cover
            // to rect, and visibleArea holds that one piece's area, replaced on each match rather
            // than summed.
            for (overlapView in overlapSiblingViews) {
                if (visibleArea >= minVisibleArea) break
                try {
                    // A view whose String tag contains BTN_CLOSE is never a cover. A tag that is
                    // not a String makes the cast throw; the exception is ignored and the view is
                    // checked like any other.
                    if (overlapView.tag != null && (overlapView.tag as String).contains("BTN_CLOSE")) continue
                } catch (e: Exception) {
                }

                val overlapRect = Rect()
                // getGlobalVisibleRect returns false when no part of the view is visible on
                // screen, so such a view cannot cover anything.
                if (!overlapView.getGlobalVisibleRect(overlapRect)) continue
                if (ignoreCheckTopY) {
                    // Moving the cover's top down by one pixel means a cover that reaches into
                    // rect by only its top row no longer intersects it.
                    overlapRect.top += 1
                }
                if (overlapRect.intersect(rect)) {
                    viewVisibleRects.add(overlapRect)
                    visibleArea = (overlapRect.height() * overlapRect.width()).toFloat()
                    // A single piece at or above the threshold ends the search, and the method
                    // then returns minVisibleArea.
                    if (visibleArea >= minVisibleArea) {
                        covered = true
                        break
                    }
                }
            }
            if (covered) {
                return minVisibleArea
            }
            // Carving runs only with two or more covers. With none or one, the area of the last
            // intersected piece is returned directly, which is 0 when there was none.
            if (viewVisibleRects.isNotEmpty() && viewVisibleRects.size != 1) {
                // split the remaining rects around each overlapping rect
                for (coveringRect in viewVisibleRects) {
                    // Each cover cuts every remaining piece it overlaps into up to eight pieces
                    // around it and drops the overlapped piece. For example, piece (0,0,100,100)
                    // cut by (20,20,60,60) leaves (0,0,20,20), (20,0,60,20), (60,0,100,20),
                    // (60,20,100,60), (60,60,100,100), (20,60,60,100), (0,60,20,100) and
                    // (0,20,20,60), 8400 in all. Pieces with no width or height are not kept.
                    tempRects.clear()
                    // Looping over a snapshot lets pieces be removed from and added to
                    // finalVisibleRects without a ConcurrentModificationException from the
                    // LinkedList.
                    tempRects.addAll(finalVisibleRects)
                    for (i in 0 until tempRects.size) {
                        val alreadyVisibleRect = tempRects[i]
                        // intersect clips this copy to the piece, so the cuts use only the
                        // overlapping part of the cover, and coveringRect stays intact for the
                        // next piece.
                        val visibleRect = Rect(coveringRect)
                        if (visibleRect.intersect(alreadyVisibleRect)) {
                            // Rect equality compares coordinates, so this removes the first piece
                            // with the same edges.
                            finalVisibleRects.remove(tempRects[i])
                            for (j in 1 until 9) {
                                val rect1 = Rect()
                                when (j) {
                                    1 -> rect1.set(alreadyVisibleRect.left, alreadyVisibleRect.top, visibleRect.left, visibleRect.top)
                                    2 -> rect1.set(visibleRect.left, alreadyVisibleRect.top, visibleRect.right, visibleRect.top)
                                    3 -> rect1.set(visibleRect.right, alreadyVisibleRect.top, alreadyVisibleRect.right, visibleRect.top)
                                    4 -> rect1.set(visibleRect.right, visibleRect.top, alreadyVisibleRect.right, visibleRect.bottom)
                                    5 -> rect1.set(visibleRect.right, visibleRect.bottom, alreadyVisibleRect.right, alreadyVisibleRect.bottom)
                                    6 -> rect1.set(visibleRect.left, visibleRect.bottom, visibleRect.right, alreadyVisibleRect.bottom)
                                    7 -> rect1.set(alreadyVisibleRect.left, visibleRect.bottom, visibleRect.left, alreadyVisibleRect.bottom)
                                    8 -> rect1.set(alreadyVisibleRect.left, visibleRect.top, visibleRect.left, visibleRect.bottom)
                                }
                                if (rect1.height() > 0 && rect1.width() > 0) {
                                    finalVisibleRects.add(rect1)
                                }
                            }
                        }
                    }
                }

                if (!finalVisibleRects.isEmpty()) {
                    var remainArea = 0f
                    for (remainRect in finalVisibleRects) {
                        remainArea += (remainRect.height() * remainRect.width()).toFloat()
                    }
                    // When the uncovered pieces add up to less than the threshold, the shortfall
                    // is returned: with threshold 5000, 3000 left gives 2000, while 8400 left
                    // falls through.
                    if (remainArea < minVisibleArea) {
                        return minVisibleArea - remainArea
                    }
                }
            }
            // Reached with no covers, with one cover, or with enough uncovered area left. The
            // value is the area of the last piece that intersected rect.
            return visibleArea
        }

        /**
         * From API 29 the public Canvas enableZ and disableZ are called directly. Below that, the
         * two barrier methods are looked up by reflection on the first call only. On API 28 the
         * lookup calls Class.getDeclaredMethod reflectively; on earlier levels it calls
         * getDeclaredMethod directly.
         */
        @JvmStatic
        fun toggleReorderBarrier(canvas: Canvas, reorderBarrierEnabled: Boolean) {
            if (Build.VERSION.SDK_INT >= 29) {
                if (reorderBarrierEnabled) canvas.enableZ() else canvas.disableZ()
                return
            }
            if (!barrierMethodsResolved) {
                try {
                    if (Build.VERSION.SDK_INT == 28) {
                        val getDeclaredMethodMethod = Class::class.java.getDeclaredMethod("getDeclaredMethod",
                            String::class.java, arrayOf<Class<*>>().javaClass)
                        val cls = Canvas::class.java
                        insertReorderBarrierMethod = getDeclaredMethodMethod.invoke(cls, "insertReorderBarrier", arrayOf<Class<*>>()) as Method
                        insertInorderBarrierMethod = getDeclaredMethodMethod.invoke(cls, "insertInorderBarrier", arrayOf<Class<*>>()) as Method
                    } else {
                        insertReorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertReorderBarrier")
                        insertInorderBarrierMethod = Canvas::class.java.getDeclaredMethod("insertInorderBarrier")
                    }
                    insertReorderBarrierMethod?.isAccessible = true
                    insertInorderBarrierMethod?.isAccessible = true
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                } catch (e: NoSuchMethodException) {
                }
                // The flag is set even when a lookup failed, so a missing method is not searched
                // for again. Its field stays null, and the calls below then do nothing.
                barrierMethodsResolved = true
            }

            // Each call inserts exactly one barrier, chosen by the flag, and swallows access and
            // invocation errors.
            try {
                if (reorderBarrierEnabled) {
                    insertReorderBarrierMethod?.invoke(canvas)
                }
                if (!reorderBarrierEnabled) {
                    insertInorderBarrierMethod?.invoke(canvas)
                }
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
            }
        }

        /**
         * Requires the owner's lifecycle to be INITIALIZED or CREATED, otherwise require throws
         * IllegalArgumentException. The lifecycle must be a LifecycleRegistry and the owner a
         * ViewModelStoreOwner, or the casts throw. A second call finds the provider by its key and
         * does nothing. The provider is registered together with a SavedStateHandleAttacher
         * lifecycle observer, and createSavedStateHandle depends on that provider being present.
         */
        @JvmStatic
        fun enableSavedStateHandles(xr: OwnerContext) {
            val state = (xr.lifecycle as LifecycleRegistry).currentState
            require(state == State.INITIALIZED || state == State.CREATED)
            if (xr.savedStateRegistry.getSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider") == null) {
                val bz1 = SavedStateHandlesProvider(xr.savedStateRegistry, xr as ViewModelOwner)
                xr.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", bz1)
                xr.lifecycle.addObserver(SavedStateHandleAttacher(bz1))
            }
        }

        /**
         * Each call returns a new ScaleXY set to 1 on both axes.
         */
        @JvmStatic
        fun createScalePair(): ScaleXY = ScaleXY(1.0f, 1.0f)

        /**
         * Wraps a new empty android.graphics.Path in Compose's AndroidPath.
         */
        @JvmStatic
        fun createPathHolder(): PathHolder = PathHolder(Path())

        /**
         * Approximates the cube root of f. The first line builds a rough estimate with integer
         * arithmetic on the float's raw bits. Each following line is one Newton step for x³ = f,
         * because x - (x³ - f)/(3x²) simplifies to x - (x - f/x²)/3. Starting from 2.2 for f = 8,
         * one step gives 2.2 - (2.2 - 1.653)/3 ≈ 2.018.
         */
        @JvmStatic
        fun fastCbrt(f: Float): Float {
            val estimate = Float.fromBits(((f.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
            val refined = estimate - (estimate - f / (estimate * estimate)) * 0.33333334f
            return refined - (refined - f / (refined * refined)) * 0.33333334f
        }

        /**
         * Sets the bottom padding so the distance from the last baseline to the view's bottom
         * equals the request. bottomDistance is the font's bottom or descent, which is positive
         * below the baseline: with descent 5, a request of 20 gives bottom padding 15. A request
         * no larger than that distance leaves the padding unchanged, and a negative request throws
         * IllegalArgumentException.
         */
        @JvmStatic
        fun setLastBaselineBottomPadding(view: TextView, lastBaselineToBottomHeight: Int) {
            Preconditions.checkArgumentNonnegative(lastBaselineToBottomHeight)

            val fontMetricsInt = view.paint.fontMetricsInt
            val bottomDistance: Int =
                if (view.includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent

            if (lastBaselineToBottomHeight > abs(bottomDistance)) {
                view.setPadding(
                    view.paddingLeft,  // left pad
                    view.paddingTop,  // top pad
                    view.paddingRight,  // right pad
                    lastBaselineToBottomHeight - bottomDistance)
            }
        }

        /**
         * NaN and the infinities get fixed strings. digits is always 1, so the value is scaled by
         * 10, rounded by hand and scaled back to one decimal. For example, 2.34 becomes 23.4,
         * truncates to 23, has a fraction under 0.5, and gives "2.3", while 2.36 rounds up to
         * "2.4".
         */
        @JvmStatic
        fun formatFloat(f: Float): String {
            if (java.lang.Float.isNaN(f)) {
                return "NaN"
            }
            if (java.lang.Float.isInfinite(f)) {
                return if (f < 0) "-Infinity" else "Infinity"
            }
            val digits = max(1, 0)
            val scale = 10.0.pow(digits).toFloat()
            val value = f * scale
            val truncated = value.toInt()
            val s = (if (value - truncated >= 0.5f) truncated + 1 else truncated) / scale

            return if (digits > 0) s.toString() else s.toInt().toString()
        }

        /**
         * Returns a property delegate for a preferences DataStore stored under name, with no
         * migrations and its own IO scope. The SupervisorJob keeps one failed child job from
         * cancelling that scope. On corruption, the replacement value comes from
         * callbackHolder.handleCorruption and must be Preferences, or the cast throws
         * ClassCastException.
         */
        @JvmStatic
        fun createDataStore(name: String, callbackHolder: CallbackHolder): kotlin.properties.ReadOnlyProperty<Context, androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> {
            val produceMigrations: (Context) -> List<androidx.datastore.core.DataMigration<androidx.datastore.preferences.core.Preferences>> = { emptyList() }
            val scope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.IO.plus(kotlinx.coroutines.SupervisorJob()))
            return androidx.datastore.preferences.preferencesDataStore(name, androidx.datastore.core.handlers.ReplaceFileCorruptionHandler { callbackHolder.handleCorruption(it) as androidx.datastore.preferences.core.Preferences }, produceMigrations, scope)
        }

        /**
         * Keeps a lazy-layout position on the same item after the data changes. When the key is
         * non-null, items exist, and index i is out of range or now holds another key, the key is
         * looked up and its index returned if found: an item moved from 3 to 5 yields 5.
         * Otherwise, including a removed key, i comes back unchanged and may still be past the
         * end.
         */
        @JvmStatic
        @OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
        fun indexOfOrFallback(i: Int, s: androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider, obj: Any?): Int {
            if (obj != null && s.itemCount != 0) {
                if (i >= s.itemCount || obj != s.getKey(i)) {
                    val indexOfFirst = s.getIndex(obj)
                    if (indexOfFirst != -1) {
                        return indexOfFirst
                    }
                }
            }
            return i
        }

        /**
         * From API 28 the platform setter is used. On earlier levels, the top or ascent metric is
         * negative because it lies above the baseline, so the top padding is the request plus that
         * metric: a request of 30 with ascent -22 gives padding 8. A request no larger than the
         * metric's magnitude leaves the padding unchanged.
         */
        @JvmStatic
        fun setFirstBaselineTopPadding(view: TextView, firstBaselineToTopHeight: Int) {
            Preconditions.checkArgumentNonnegative(firstBaselineToTopHeight)
            if (Build.VERSION.SDK_INT >= 28) {
                view.firstBaselineToTopHeight = firstBaselineToTopHeight
                return
            }

            val fontMetricsInt = view.paint.fontMetricsInt
            val topDistance: Int =
                if (view.includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent

            if (firstBaselineToTopHeight > abs(topDistance)) {
                view.setPadding(
                    /* left = */ view.paddingLeft,
                    /* top = */ firstBaselineToTopHeight + topDistance,
                    /* right = */ view.paddingRight,
                    /* bottom = */ view.paddingBottom
                )
            }
        }

        /**
         * getFontMetricsInt(null) returns the font's recommended line spacing, and the difference
         * is added as extra spacing with multiplier 1. A request of 24 with a font spacing of 19
         * adds 5; a smaller request adds a negative amount, and an equal one leaves the spacing as
         * it is.
         */
        @JvmStatic
        fun setLineSpacingToBaseline(view: TextView, lineSpacingFromBaseline: Int) {
            Preconditions.checkArgumentNonnegative(lineSpacingFromBaseline)
            val fontMetricsInt = view.paint.getFontMetricsInt(null)
            if (lineSpacingFromBaseline != fontMetricsInt) {
                view.setLineSpacing(
                    /* add = */ (lineSpacingFromBaseline - fontMetricsInt).toFloat(),
                    /* mult = */ 1f
                )
            }
        }

        /**
         * Puts the mediation watermark into the request's extra info under admob_watermark only
         * when both the bid response and the watermark are non-empty; otherwise the request is
         * left as it is. The entry goes into the map from extraInfo, or into a new HashMap when
         * that is null, and the map is then passed to setExtraInfo.
         */
        @JvmStatic
        fun setWatermark(request: PAGRequest, bidResponse: String?, configuration: MediationAdConfiguration) {
            if (!TextUtils.isEmpty(bidResponse)) {
                val watermark = configuration.watermark
                if (!TextUtils.isEmpty(watermark)) {
                    var extraInfo: MutableMap<String, Any>? = request.extraInfo
                    if (extraInfo == null) {
                        extraInfo = HashMap()
                    }
                    extraInfo["admob_watermark"] = watermark
                    request.setExtraInfo(extraInfo)
                    return
                }
            }
        }

        /**
         * Builds a POST to me/staging_resources without sending it, with the image under the file
         * parameter typed as image/png. A file Uri with a path is opened as a file descriptor, and
         * a missing file throws FileNotFoundException. A content Uri is passed as the Uri itself.
         * Any other scheme, and a file Uri with a null path, throws FacebookException.
         */
        @JvmStatic
        @Throws(FileNotFoundException::class)
        fun newStagingResourceUploadRequest(
            accessToken: com.facebook.AccessToken?,
            imageUri: Uri,
            callback: com.facebook.GraphRequest.Callback?
        ): com.facebook.GraphRequest {
            val path = imageUri.path
            if ("file".equals(imageUri.scheme, ignoreCase = true) && path != null) {
                val descriptor = ParcelFileDescriptor.open(File(path), 268435456)
                val resource = com.facebook.GraphRequest.ParcelableResourceWithMimeType(descriptor, "image/png")
                val bundle = Bundle(1)
                bundle.putParcelable("file", resource)
                return com.facebook.GraphRequest(accessToken, "me/staging_resources", bundle, com.facebook.HttpMethod.POST, callback)
            }
            if (!"content".equals(imageUri.scheme, ignoreCase = true)) {
                throw com.facebook.FacebookException("The image Uri must be either a file:// or content:// Uri")
            }
            val resource = com.facebook.GraphRequest.ParcelableResourceWithMimeType(imageUri, "image/png")
            val bundle = Bundle(1)
            bundle.putParcelable("file", resource)
            return com.facebook.GraphRequest(accessToken, "me/staging_resources", bundle, com.facebook.HttpMethod.POST, callback)
        }

        /**
         * From API P the view's own metrics params are wrapped directly. On earlier levels the
         * params are rebuilt from a TextPaint made from the view's paint, plus its break strategy,
         * hyphenation frequency and a text direction chosen below. Password fields always use LTR.
         */
        @JvmStatic
        fun createTextLayoutParams(view: AppCompatTextView): TextLayoutParams {
            val sdk = Build.VERSION.SDK_INT

            if (sdk >= Build.VERSION_CODES.P) {
                return TextLayoutParams(view.textMetricsParams)
            }
            val paint = TextPaint(view.paint)
            var textDir: TextDirectionHeuristic = TextDirectionHeuristics.FIRSTSTRONG_LTR
            val breakStrategy = view.breakStrategy
            val hyphenationFrequency = view.hyphenationFrequency
            if (view.transformationMethod is PasswordTransformationMethod) {
                textDir = TextDirectionHeuristics.LTR
            } else if (sdk >= Build.VERSION_CODES.P && (view.inputType and 0x0f) == 3) {
                val digitStrings = DecimalFormatSymbols.getInstance(view.textLocale).digitStrings
                val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
                textDir = when (directionality) {
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                    Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> TextDirectionHeuristics.RTL
                    else -> TextDirectionHeuristics.LTR
                }
            } else {
                // Each explicit text direction maps to its matching heuristic. Any other value,
                // such as inherit, keeps FIRSTSTRONG_LTR unless the layout direction is RTL, which
                // switches it to FIRSTSTRONG_RTL.
                val hasRtl = view.layoutDirection == View.LAYOUT_DIRECTION_RTL
                when (view.textDirection) {
                    View.TEXT_DIRECTION_ANY_RTL -> textDir =
                        TextDirectionHeuristics.ANYRTL_LTR
                    View.TEXT_DIRECTION_LTR -> textDir =
                        TextDirectionHeuristics.LTR
                    View.TEXT_DIRECTION_RTL -> textDir =
                        TextDirectionHeuristics.RTL
                    View.TEXT_DIRECTION_LOCALE -> textDir =
                        TextDirectionHeuristics.LOCALE
                    View.TEXT_DIRECTION_FIRST_STRONG_LTR -> textDir =
                        TextDirectionHeuristics.FIRSTSTRONG_LTR
                    View.TEXT_DIRECTION_FIRST_STRONG_RTL -> textDir =
                        TextDirectionHeuristics.FIRSTSTRONG_RTL
                    else -> if (hasRtl) {
                        textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL
                    }
                }
            }

            return TextLayoutParams.Builder(paint).setTextDirection(textDir).setBreakStrategy(breakStrategy).setHyphenationFrequency(hyphenationFrequency).build()
        }

        /**
         * Reverses wrapActionModeCallback: a wrapper gives back the callback it holds, and
         * anything else, including null, is returned as it is.
         */
        @JvmStatic
        fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
            return if (callback is ActionModeCallbackWrapper) callback.wrapped else callback
        }

        /**
         * Wraps only on API levels up to O_MR1, and never wraps null or an existing wrapper, so
         * repeated calls do not nest wrappers. On later levels the callback is returned unchanged.
         */
        @JvmStatic
        fun wrapActionModeCallback(
            callback: ActionMode.Callback?,
            view: TextView
        ): ActionMode.Callback? {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1 && callback !is ActionModeCallbackWrapper && callback != null) {
                return ActionModeCallbackWrapper(callback, view)
            }
            return callback
        }

        /**
         * A null root gives false, and from API P the root's own superDispatchKeyEvent handles the
         * event. Below P, Activity and Dialog callbacks go through their window, then the
         * unhandled-key helper, then KeyEvent.dispatch, stopping at the first step that consumes
         * the event. Any other callback tries the event source's unhandled keys and then the root.
         */
        @JvmStatic
        fun dispatchKeyEventCompat(
            root: KeyDispatchRoot?,
            eventSource: View?,
            callback: Window.Callback?,
            event: KeyEvent
        ): Boolean {
            if (root == null) {
                return false
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return root.superDispatchKeyEvent(event)
            }
            if (callback is Activity) {
                // onUserInteraction runs for every key event that reaches an Activity here, before
                // anything can consume it.
                callback.onUserInteraction()
                val window = callback.window
                if (window.hasFeature(Window.FEATURE_ACTION_BAR)) {
                    val actionBar = callback.actionBar
                    if (event.keyCode == KeyEvent.KEYCODE_MENU && actionBar != null) {
                        // The method is looked up on the class of the first action bar seen and
                        // cached in the companion. A failed lookup is cached as null too, so later
                        // menu keys go straight to the window.
                        if (!menuKeyMethodResolved) {
                            try {
                                onMenuKeyEventMethod =
                                    actionBar.javaClass.getMethod("onMenuKeyEvent", KeyEvent::class.java)
                            } catch (e: NoSuchMethodException) {
                            }
                            menuKeyMethodResolved = true
                        }
                        var methodSuccess = false
                        val method = onMenuKeyEventMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(actionBar, event)
                                if (result != null) {
                                    // A null result leaves methodSuccess false, and the key falls
                                    // through to normal window dispatch.
                                    methodSuccess = result as Boolean
                                }
                            } catch (e: IllegalAccessException) {
                            } catch (e: InvocationTargetException) {
                            }
                        }
                        if (methodSuccess) {
                            return true
                        }
                    }
                }

                // The order is the window's view hierarchy, then the unhandled-key helper on the
                // decor view, and last the Activity itself through KeyEvent.dispatch with the
                // decor's dispatcher state.
                if (window.superDispatchKeyEvent(event)) {
                    return true
                }
                val decor = window.decorView
                if (dispatchUnhandledKey(decor, event)) {
                    return true
                }
                return event.dispatch(callback, decor?.keyDispatcherState, callback)
            }
            if (callback is Dialog) {
                if (!dialogKeyListenerResolved) {
                    try {
                        // The mOnKeyListener field is resolved by reflection only once. If the
                        // field is missing, the listener stays null and the Dialog path goes
                        // straight to its window.
                        onKeyListenerField = Dialog::class.java.getDeclaredField("mOnKeyListener")
                        onKeyListenerField!!.isAccessible = true
                    } catch (e: NoSuchFieldException) {
                    }
                    dialogKeyListenerResolved = true
                }
                val field = onKeyListenerField
                val listener: DialogInterface.OnKeyListener? =
                    if (field != null) {
                        try {
                            field.get(callback) as DialogInterface.OnKeyListener?
                        } catch (e: IllegalAccessException) {
                            null
                        }
                    } else {
                        null
                    }
                // The Dialog's key listener gets the first chance, and returning true ends
                // dispatch there.
                if (listener != null && listener.onKey(callback, event.keyCode, event)) {
                    return true
                }
                // window!! throws NullPointerException for a Dialog that has no window.
                val win = callback.window!!
                if (win.superDispatchKeyEvent(event)) {
                    return true
                }
                val wDecor = win.decorView
                if (dispatchUnhandledKey(wDecor, event)) {
                    return true
                }
                return event.dispatch(callback, wDecor?.keyDispatcherState, callback)
            }
            // For other callbacks, a null source skips the unhandled-key step and goes straight to
            // the root.
            if (eventSource != null && dispatchUnhandledKey(eventSource, event)) {
                return true
            }
            return root.superDispatchKeyEvent(event)
        }

        /**
         * Below P, looks up a view recorded for this key code and reports the event as handled
         * when one is found. The per-view state lives in an UnhandledKeyHelper stored as a view
         * tag and created on first use. From P the method always returns false.
         */
        @JvmStatic
        fun dispatchUnhandledKey(view: View, event: KeyEvent): Boolean {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                return false
            }

            var unhandledKeyHelper =
                view.getTag(R.id.tag_unhandled_key_event_manager) as UnhandledKeyHelper?
            if (unhandledKeyHelper == null) {
                unhandledKeyHelper = UnhandledKeyHelper()
                view.setTag(R.id.tag_unhandled_key_event_manager, unhandledKeyHelper)
            }

            // the same event is handled only once
            if (unhandledKeyHelper.rootView == null || unhandledKeyHelper.rootView!!.get() !== event) {
                // Only a weak reference to the event is kept, so remembering it does not stop it
                // from being garbage collected.
                unhandledKeyHelper.rootView = WeakReference<KeyEvent>(event)
            } else {
                return false
            }

            if (unhandledKeyHelper.keyedViews == null) {
                // The sparse array maps key codes to weakly held views.
                unhandledKeyHelper.keyedViews = SparseArray<WeakReference<View?>>()
            }
            val keyedViews = unhandledKeyHelper.keyedViews!!
            var target: WeakReference<View?>? = null
            // On key up the entry is taken out, so the release ends the mapping; other actions
            // only read the entry and leave it in place.
            if (event.action == KeyEvent.ACTION_UP) {
                val index = keyedViews.indexOfKey(event.keyCode)
                if (index >= 0) {
                    target = keyedViews.valueAt(index) as WeakReference<View?>?
                    keyedViews.removeAt(index)
                }
            }
            if (target == null) {
                target = keyedViews[event.keyCode] as WeakReference<View?>?
            }
            // A found entry counts as handled even when its view has been collected or detached.
            // Only a view that is still attached reaches the listener step.
            if (target != null) {
                val targetView = target.get()
                if (targetView != null && targetView.isAttachedToWindow) {
                    dispatchUnhandledKeyEventBeforeCallback(targetView)
                }
                return true
            }
            return false
        }

        /**
         * Reads the listener list stored under the unhandled-key-listeners tag; a missing or empty
         * list does nothing.
         */
        private fun dispatchUnhandledKeyEventBeforeCallback(targetView: View) {
            val listeners = targetView.getTag(R.id.tag_unhandled_key_listeners) as ArrayList<*>?
            if (listeners != null) {
                val last = listeners.size - 1
                if (last >= 0) {
                    // no listener type is available, so a registered listener cannot be cast
                    listeners[last]!!.javaClass
                    throw ClassCastException()
                }
            }
        }
    }
}
