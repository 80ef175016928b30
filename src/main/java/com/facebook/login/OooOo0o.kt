/*
 * Packs twenty-four unrelated single-argument callbacks (selectors 0 to 22 plus a default) behind
 * one Function1. invoke switches on the selector and casts the argument and the two captured
 * values to the types that branch expects, so pairing a selector with the wrong values fails with
 * a ClassCastException only when the callback runs. Many branches undo earlier wiring: they remove
 * a listener, awaiter, frame callback or subscriber, release a handle, or record a shutdown cause.
 * Where such a branch locks, it uses the lock exposed by the captured owner, so it stays
 * consistent with other code that takes that lock. Other branches draw an outline over content,
 * place a child, report fling velocity, route scroll deltas, complete a future, drain a closed
 * update channel, or resolve a typeface by weight and style with a shared cache.
 */
package com.facebook.login

import android.content.Context
import android.graphics.Typeface

import androidx.fragment.app.FragmentActivity

import com.facebook.internal.CallbackManagerImpl
import com.lanrilor.equalizersoundbooster.soundeffects.ActivityResultData
import com.lanrilor.equalizersoundbooster.soundeffects.ActorQueue
import com.lanrilor.equalizersoundbooster.soundeffects.ArrayUtils
import com.lanrilor.equalizersoundbooster.soundeffects.AsyncFontListLoader
import com.lanrilor.equalizersoundbooster.soundeffects.AsyncTypefaceCache
import com.lanrilor.equalizersoundbooster.soundeffects.AsyncTypefaceResult
import com.lanrilor.equalizersoundbooster.soundeffects.AxisMath
import com.lanrilor.equalizersoundbooster.soundeffects.AxisVelocityTracker
import com.lanrilor.equalizersoundbooster.soundeffects.BaseLambda
import com.lanrilor.equalizersoundbooster.soundeffects.CachedTypeface
import com.lanrilor.equalizersoundbooster.soundeffects.CommonUtils
import com.lanrilor.equalizersoundbooster.soundeffects.ComposableBlock
import com.lanrilor.equalizersoundbooster.soundeffects.CompositionWrapper
import com.lanrilor.equalizersoundbooster.soundeffects.ConfigurationCallbacks
import com.lanrilor.equalizersoundbooster.soundeffects.ContentBlock
import com.lanrilor.equalizersoundbooster.soundeffects.DefaultFamily
import com.lanrilor.equalizersoundbooster.soundeffects.DeferredCompletion
import com.lanrilor.equalizersoundbooster.soundeffects.DeferredValue
import com.lanrilor.equalizersoundbooster.soundeffects.DeltaAccumulator
import com.lanrilor.equalizersoundbooster.soundeffects.DrawUtils
import com.lanrilor.equalizersoundbooster.soundeffects.DrawingScope
import com.lanrilor.equalizersoundbooster.soundeffects.EffectDisposer
import com.lanrilor.equalizersoundbooster.soundeffects.ExceptionalCompletion
import com.lanrilor.equalizersoundbooster.soundeffects.FontEntry
import com.lanrilor.equalizersoundbooster.soundeffects.FontFamilySpec
import com.lanrilor.equalizersoundbooster.soundeffects.FontListAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.FontListFamily
import com.lanrilor.equalizersoundbooster.soundeffects.FontLoadTask
import com.lanrilor.equalizersoundbooster.soundeffects.FontLoader
import com.lanrilor.equalizersoundbooster.soundeffects.FontResolver
import com.lanrilor.equalizersoundbooster.soundeffects.FrameAwaiter
import com.lanrilor.equalizersoundbooster.soundeffects.FrameBroadcaster
import com.lanrilor.equalizersoundbooster.soundeffects.FrameCallbackTask
import com.lanrilor.equalizersoundbooster.soundeffects.FutureCompleter
import com.lanrilor.equalizersoundbooster.soundeffects.GenericFamily
import com.lanrilor.equalizersoundbooster.soundeffects.HandleRegistry
import com.lanrilor.equalizersoundbooster.soundeffects.ImmediateTypefaceResult
import com.lanrilor.equalizersoundbooster.soundeffects.LaunchStart
import com.lanrilor.equalizersoundbooster.soundeffects.LayerBlock
import com.lanrilor.equalizersoundbooster.soundeffects.LayerModifierNode
import com.lanrilor.equalizersoundbooster.soundeffects.LifecycleBase
import com.lanrilor.equalizersoundbooster.soundeffects.LifecycleRegistryBase
import com.lanrilor.equalizersoundbooster.soundeffects.LifecycleState
import com.lanrilor.equalizersoundbooster.soundeffects.ListenerRegistry
import com.lanrilor.equalizersoundbooster.soundeffects.LocalKey
import com.lanrilor.equalizersoundbooster.soundeffects.Locals
import com.lanrilor.equalizersoundbooster.soundeffects.LockObject
import com.lanrilor.equalizersoundbooster.soundeffects.LruStore
import com.lanrilor.equalizersoundbooster.soundeffects.MathUtils
import com.lanrilor.equalizersoundbooster.soundeffects.MemoryCallbacks
import com.lanrilor.equalizersoundbooster.soundeffects.MergedFunction
import com.lanrilor.equalizersoundbooster.soundeffects.MessageChannel
import com.lanrilor.equalizersoundbooster.soundeffects.NestedDispatcher
import com.lanrilor.equalizersoundbooster.soundeffects.NodeUtils
import com.lanrilor.equalizersoundbooster.soundeffects.ObserverSet
import com.lanrilor.equalizersoundbooster.soundeffects.OutlineShape
import com.lanrilor.equalizersoundbooster.soundeffects.OwnerBundle
import com.lanrilor.equalizersoundbooster.soundeffects.PackedOffset
import com.lanrilor.equalizersoundbooster.soundeffects.PackedVelocity
import com.lanrilor.equalizersoundbooster.soundeffects.PaintBrush
import com.lanrilor.equalizersoundbooster.soundeffects.PlaceableItem
import com.lanrilor.equalizersoundbooster.soundeffects.PlacementContext
import com.lanrilor.equalizersoundbooster.soundeffects.PlatformFamilyAdapter
import com.lanrilor.equalizersoundbooster.soundeffects.PointerChange
import com.lanrilor.equalizersoundbooster.soundeffects.ReceiveFailure
import com.lanrilor.equalizersoundbooster.soundeffects.RegisteredListener
import com.lanrilor.equalizersoundbooster.soundeffects.RegistryHandle
import com.lanrilor.equalizersoundbooster.soundeffects.RequireChecks
import com.lanrilor.equalizersoundbooster.soundeffects.RunState
import com.lanrilor.equalizersoundbooster.soundeffects.ScrollAxis
import com.lanrilor.equalizersoundbooster.soundeffects.ScrollLogic
import com.lanrilor.equalizersoundbooster.soundeffects.ScrollNodeOwner
import com.lanrilor.equalizersoundbooster.soundeffects.ShapePath
import com.lanrilor.equalizersoundbooster.soundeffects.ShutdownTracker
import com.lanrilor.equalizersoundbooster.soundeffects.SimpleStore
import com.lanrilor.equalizersoundbooster.soundeffects.SlideNode
import com.lanrilor.equalizersoundbooster.soundeffects.Subscription
import com.lanrilor.equalizersoundbooster.soundeffects.SubscriptionNode
import com.lanrilor.equalizersoundbooster.soundeffects.ThrowableUtils
import com.lanrilor.equalizersoundbooster.soundeffects.TypefaceCacheKey
import com.lanrilor.equalizersoundbooster.soundeffects.TypefaceRequest
import com.lanrilor.equalizersoundbooster.soundeffects.TypefaceResolver
import com.lanrilor.equalizersoundbooster.soundeffects.TypefaceResult
import com.lanrilor.equalizersoundbooster.soundeffects.TypefaceResultCache
import com.lanrilor.equalizersoundbooster.soundeffects.TypefaceUtils
import com.lanrilor.equalizersoundbooster.soundeffects.UiDispatcher
import com.lanrilor.equalizersoundbooster.soundeffects.UiFrameClock
import com.lanrilor.equalizersoundbooster.soundeffects.UpdateRequest
import com.lanrilor.equalizersoundbooster.soundeffects.ValueCallback
import com.lanrilor.equalizersoundbooster.soundeffects.ValueSink
import com.lanrilor.equalizersoundbooster.soundeffects.VelocityConstants
import com.lanrilor.equalizersoundbooster.soundeffects.VelocityInputNode
import com.lanrilor.equalizersoundbooster.soundeffects.VelocityListener
import com.lanrilor.equalizersoundbooster.soundeffects.VelocityMath
import com.lanrilor.equalizersoundbooster.soundeffects.VelocitySample
import com.lanrilor.equalizersoundbooster.soundeffects.VelocityTrackerState
import com.lanrilor.equalizersoundbooster.soundeffects.VelocityValue
import com.lanrilor.equalizersoundbooster.soundeffects.ViewConfig
import com.lanrilor.equalizersoundbooster.soundeffects.WeightValue

import java.util.ArrayList
import java.util.concurrent.CancellationException

/**
 * Single-argument callback shared by many call sites: [OooOOOO] selects the behavior,
 * [OooOOOo] and [OooOOo0] hold the two values it captured.
 */
class OooOo0o(
    @JvmField val OooOOOO: Int,
    @JvmField val OooOOOo: Any?,
    @JvmField val OooOOo0: Any?
) : BaseLambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Selector 13: takes the captured listener out of the registry's list while holding the
     * registry's own lock, so a concurrent add or iteration under that lock never sees a
     * half-removed list. The argument is ignored and Unit is returned.
     */
    private fun OooO0O0(input: Any?): Any? {
        val registry = OooOOOo as ListenerRegistry
        val lock = registry.lock
        val listener = OooOOo0 as RegisteredListener
        synchronized(lock) {
            (registry.listeners as ArrayList<Any?>).remove(listener)
        }
        return Unit
    }

    /**
     * Selector 16: records why the tracker shut down, then moves its run state to ShutDown. Both
     * happen inside one lock so no reader sees the state change without the cause. The captured
     * error wins. A non-cancellation argument is attached to it as a suppressed exception. For
     * example, a captured IllegalStateException plus an IOException argument stores the
     * IllegalStateException with the IOException suppressed, and a CancellationException argument
     * stores the captured error alone.
     */
    private fun OooO0OO(input: Any?): Any? {
        var cause = input as Throwable?
        val tracker = OooOOOo as ShutdownTracker
        val lock = tracker.lock
        var error = OooOOo0 as Throwable?
        synchronized(lock) {
            // With no captured error the stored cause is null, whatever the argument was.
            if (error != null) {
                if (cause != null) {
                    // Cancellation is not reported as a suppressed cause
                    if (cause is CancellationException) {
                        cause = null
                    }
                    if (cause != null) {
                        ThrowableUtils.addSuppressed(error!!, cause!!)
                    }
                }
            } else {
                error = null
            }
            // Assigned before the state change, so a reader that sees ShutDown under the same lock
            // also sees the final cause.
            tracker.shutdownCause = error
            tracker.runState.moveTo(RunState.ShutDown)
        }
        return Unit
    }

    /**
     * Selector 21: keeps the typeface result cache in step with a finished request under the
     * cache's lock. A cacheable result is stored under its request. Any other result removes that
     * request's entry, so an older entry for the same request is not served afterwards.
     */
    private fun OooO0Oo(input: Any?): Any? {
        val result = input as TypefaceResult
        val cache = OooOOOo as TypefaceResultCache
        val lock = cache.lock as LockObject
        val request = OooOOo0 as TypefaceRequest
        synchronized(lock) {
            if (result.isCacheable()) {
                (cache.results as LruStore).put(request, result)
            } else {
                (cache.results as LruStore).remove(request)
            }
        }
        return Unit
    }

    /**
     * Dispatches on OooOOOO. Each branch reads the argument and the two captured values as its own
     * types and returns either Unit or the object that branch builds: a disposer, a typeface
     * result, or the result of a helper.
     */
    override fun invoke(input: Any?): Any? {
        // Used only by selector 10, as the value reported in place of a NaN vertical velocity.
        val zeroFallback = 0.0f
        return when (OooOOOO) {
            0 -> {
                val result = input as ActivityResultData
                // Only a result code of -1 is forwarded, with the login request code, the same
                // result code and the returned data intent. Any other code finishes the captured
                // activity instead.
                if (result.resultCode == -1) {
                    (OooOOOo as OooOo).OooO0Oo()
                        .OooOO0o(CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode(), result.resultCode, result.data)
                } else {
                    (OooOOo0 as FragmentActivity).finish()
                }
                Unit
            }
            1 -> {
                // Selectors 1 and 2 differ only in the callback type and the disposer kind. Both
                // register on the application context rather than the given context, so the
                // registration is not tied to one activity.
                val context = OooOOOo as Context
                val applicationContext = context.applicationContext
                val callbacks = OooOOo0 as ConfigurationCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                // The returned disposer carries the same context and callbacks, and the caller
                // keeps it to undo this registration.
                EffectDisposer(0, context, callbacks)
            }
            2 -> {
                val context = OooOOOo as Context
                val applicationContext = context.applicationContext
                val callbacks = OooOOo0 as MemoryCallbacks
                applicationContext.registerComponentCallbacks(callbacks)
                EffectDisposer(1, context, callbacks)
            }
            3 -> {
                val dispatcher = OooOOOo as UiDispatcher
                val task = OooOOo0 as FrameCallbackTask
                // Selector 3: drops a frame callback that has not run yet. The dispatcher lock
                // guards pendingCallbacks against the thread that drains them.
                synchronized(dispatcher.lock) {
                    dispatcher.pendingCallbacks.remove(task)
                }
                Unit
            }
            4 -> {
                (OooOOOo as UiFrameClock).choreographer.removeFrameCallback(OooOOo0 as FrameCallbackTask)
                // Selector 4 removes the same kind of task directly from the choreographer instead
                // of from a pending list.
                Unit
            }
            5 -> {
                val scope = input as DrawingScope
                // Selectors 5 and 6 draw the node's own content first, so the path painted with
                // the captured brush ends up on top of it. Selector 5 takes the path from an
                // OutlineShape, and selector 6 is given the ShapePath directly.
                scope.drawContent()
                DrawUtils.drawPath(scope, (OooOOOo as OutlineShape).path, OooOOo0 as PaintBrush, 0.0f, null, 60)
                Unit
            }
            6 -> {
                val scope = input as DrawingScope
                scope.drawContent()
                DrawUtils.drawPath(scope, OooOOOo as ShapePath, OooOOo0 as PaintBrush, 0.0f, null, 60)
                Unit
            }
            7 -> {
                (OooOOOo as Subscription).source.unsubscribe(OooOOo0 as SubscriptionNode)
                Unit
            }
            8 -> {
                val broadcaster = OooOOOo as FrameBroadcaster
                val lock = broadcaster.lock
                val awaiter = OooOOo0 as FrameAwaiter
                synchronized(lock) {
                    // Selector 8: removal and the flag reset happen in one lock, so the flag never
                    // reads 0 while an awaiter is still registered.
                    broadcaster.awaiters.remove(awaiter)
                    if (broadcaster.awaiters.isEmpty()) {
                        // The flag is cleared only when the last awaiter leaves. Removing one of
                        // two awaiters leaves it set.
                        broadcaster.awaiterFlag.set(0)
                    }
                }
                Unit
            }
            9 -> {
                // Selector 9: copies the outcome of a finished deferred into a future. A null
                // argument means success, a CancellationException cancels the future, and any
                // other throwable fails it.
                val error = input as Throwable?
                val completer = OooOOOo as FutureCompleter
                if (error != null) {
                    if (error is CancellationException) {
                        // attemptedSetting is marked before every attempt, even when the future is
                        // already gone or refuses the outcome.
                        completer.attemptedSetting = true
                        val future = completer.future
                        // References are cleared only when the future accepts the outcome. A
                        // future that was already completed elsewhere leaves them in place.
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    } else {
                        completer.attemptedSetting = true
                        val future = completer.future
                        if (future != null && future.delegate.setException(error)) {
                            completer.tag = null
                            completer.future = null
                            completer.cancellationFuture = null
                        }
                    }
                } else {
                    // Reached only on success, where reading the completed value of the deferred
                    // is expected to succeed.
                    val value = (OooOOo0 as DeferredValue).getCompleted()
                    completer.attemptedSetting = true
                    val future = completer.future
                    if (future != null && future.delegate.set(value)) {
                        completer.tag = null
                        completer.future = null
                        completer.cancellationFuture = null
                    }
                }
                Unit
            }
            10 -> {
                val change = input as PointerChange
                val tracker = OooOOOo as VelocityTrackerState
                // Selector 10: the change is added to the tracker before any velocity is computed,
                // so the final pointer event counts toward the fling.
                CommonUtils.addPointerChange(tracker, change)
                val key: LocalKey = Locals.viewConfiguration
                val node = OooOOo0 as VelocityInputNode
                // The velocity limit comes from the view configuration read through the node, so
                // it follows the current display settings.
                val maxVelocity = (NodeUtils.currentValueOf(node, key) as ViewConfig).maximumFlingVelocity()
                val limit = VelocityMath.pack(maxVelocity, maxVelocity)
                // Both axes share one limit. A zero or negative maximum fails the requirement with
                // the packed limit in the message.
                if (!(PackedVelocity.x(limit) > 0.0f) || !(PackedVelocity.y(limit) > 0.0f)) {
                    RequireChecks.fail("maximumVelocity should be a positive value. You specified=" + PackedVelocity.asString(limit))
                }
                val limitX = PackedVelocity.x(limit)
                val xTracker = tracker.xTracker as AxisVelocityTracker
                val velocityX = xTracker.computeVelocity(limitX)
                val limitY = PackedVelocity.y(limit)
                val yTracker = tracker.yTracker as AxisVelocityTracker
                val velocity = VelocityMath.pack(velocityX, yTracker.computeVelocity(limitY))
                // Reset both trackers for the next gesture
                ArrayUtils.fill(xTracker.samples as Array<VelocitySample?>, null)
                xTracker.sampleIndex = 0
                ArrayUtils.fill(yTracker.samples as Array<VelocitySample?>, null)
                yTracker.sampleIndex = 0
                tracker.lastTimestamp = 0L
                // Without a listener the velocity is computed and the trackers are reset, but
                // nothing is reported.
                val listener: VelocityListener? = node.velocityListener
                if (listener != null) {
                    val zero = VelocityConstants.zero
                    // NaN components are reported as zero
                    val reported = VelocityMath.pack(
                        if (PackedVelocity.x(velocity).isNaN()) 0.0f else PackedVelocity.x(velocity),
                        if (!PackedVelocity.y(velocity).isNaN()) PackedVelocity.y(velocity) else zeroFallback
                    )
                    // For example, a computed velocity of (NaN, 120) is reported as (0, 120).
                    listener.onVelocity(VelocityValue(reported))
                }
                Unit
            }
            11 -> {
                // Selector 11: hands the captured handle back to its registry, and the argument is
                // ignored.
                val handle = OooOOo0 as RegistryHandle
                (OooOOOo as HandleRegistry).release(handle)
                Unit
            }
            12 -> {
                // Selector 12: resolves a typeface for the captured request. The argument is the
                // callback given to the async loader, which is built only on the async path below.
                val onAsyncResult = input as Function1<Any?, Any?>
                val fontResolver = OooOOOo as FontResolver
                val fontListAdapter: FontListAdapter = fontResolver.fontListAdapter
                val request = OooOOo0 as TypefaceRequest
                val fontLoader: FontLoader = fontResolver.fontLoader
                val defaultTypefaceFactory: MergedFunction = fontResolver.defaultTypefaceFactory
                val family: FontFamilySpec? = request.fontFamily
                var result: Any?
                if (family !is FontListFamily) {
                    result = null
                } else {
                    val fonts = family.fonts
                    val weight: WeightValue = request.fontWeight
                    val style = request.fontStyle
                    // First pass: fonts matching both the requested weight and style exactly. When
                    // there are several, the first in list order is used later.
                    var matching = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if ((font as FontEntry).weight == weight && font.style == style) {
                            matching.add(font)
                        }
                    }
                    // No exact match: narrow to fonts of the requested style, or to every font if
                    // none has that style. Then pick one weight from that set by the rules below.
                    if (matching.isEmpty()) {
                        val styleMatching = ArrayList<Any?>(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as FontEntry).style == style) {
                                styleMatching.add(font)
                            }
                        }
                        val candidates = if (!styleMatching.isEmpty()) styleMatching else fonts
                        // The request is light if its weight is below THRESHOLD_LOW, heavy if it
                        // is above THRESHOLD_HIGH, and middle otherwise, thresholds included.
                        val lowOrder = weight.compareWith(WeightValue.THRESHOLD_LOW)
                        val target = weight.value
                        if (lowOrder < 0) {
                            // Light request: closest lighter weight first, otherwise closest heavier
                            var lighter: WeightValue? = null
                            // During the scan, lighter tracks the heaviest candidate below the
                            // target and heavier tracks the lightest candidate at or above it. An
                            // exact weight stops the scan with both set to it.
                            var heavier: WeightValue? = null
                            for (index in 0 until candidates.size) {
                                val candidate: WeightValue = (candidates[index] as FontEntry).weight
                                val order = candidate.value.compareTo(target)
                                val candidateValue = candidate.value
                                if (order < 0) {
                                    if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                        lighter = candidate
                                    }
                                } else {
                                    if (candidateValue.compareTo(target) <= 0) {
                                        lighter = candidate
                                        heavier = lighter
                                        break
                                    }
                                    if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                        heavier = candidate
                                    }
                                }
                            }
                            // Light rule: for a light request of 300 with candidates 200 and 500,
                            // lighter is 200 and wins. The heavier weight is used only when no
                            // lighter one exists.
                            if (lighter == null) {
                                lighter = heavier
                            }
                            // Every candidate with the chosen weight is kept, in list order. If
                            // the candidate set was empty, the chosen weight is null and nothing
                            // matches.
                            matching = ArrayList<Any?>(candidates.size)
                            for (index in 0 until candidates.size) {
                                val font = candidates[index]
                                if ((font as FontEntry).weight == lighter) {
                                    matching.add(font)
                                }
                            }
                        } else {
                            val upper: WeightValue = WeightValue.THRESHOLD_HIGH
                            // Heavy rule: the same scan, but the closest heavier weight wins and
                            // the closest lighter is the fallback. For a heavy request of 800 with
                            // candidates 600 and 900, 900 is chosen.
                            if (weight.compareWith(upper) > 0) {
                                // Heavy request: closest heavier weight first, otherwise closest lighter
                                var lighter: WeightValue? = null
                                var heavier: WeightValue? = null
                                for (index in 0 until candidates.size) {
                                    val candidate: WeightValue = (candidates[index] as FontEntry).weight
                                    val order = candidate.value.compareTo(target)
                                    val candidateValue = candidate.value
                                    if (order < 0) {
                                        if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                            lighter = candidate
                                        }
                                    } else {
                                        if (candidateValue.compareTo(target) <= 0) {
                                            lighter = candidate
                                            heavier = lighter
                                            break
                                        }
                                        if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                            heavier = candidate
                                        }
                                    }
                                }
                                // Heavy requests prefer the heavier side, so it replaces lighter
                                // whenever one was found.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList<Any?>(candidates.size)
                                for (index in 0 until candidates.size) {
                                    val font = candidates[index]
                                    if ((font as FontEntry).weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                            } else {
                                // Middle request: search up to the upper threshold first
                                var lighter: WeightValue? = null
                                // Middle rule, first pass: only candidates no heavier than
                                // THRESHOLD_HIGH are scanned. The closest weight at or above the
                                // target wins, then the closest one below it.
                                var heavier: WeightValue? = null
                                for (index in 0 until candidates.size) {
                                    val candidate: WeightValue = (candidates[index] as FontEntry).weight
                                    // Candidates above the threshold are skipped here and
                                    // considered only in the second pass.
                                    if (candidate.value.compareTo(upper.value) <= 0) {
                                        val order = candidate.value.compareTo(target)
                                        val candidateValue = candidate.value
                                        if (order < 0) {
                                            if (lighter == null || candidateValue.compareTo(lighter.value) > 0) {
                                                lighter = candidate
                                            }
                                        } else {
                                            if (candidateValue.compareTo(target) <= 0) {
                                                lighter = candidate
                                                heavier = lighter
                                                break
                                            }
                                            if (heavier == null || candidateValue.compareTo(heavier.value) < 0) {
                                                heavier = candidate
                                            }
                                        }
                                    }
                                }
                                // When the scan finds nothing, both weights stay null and matching
                                // ends up empty, which triggers the second pass.
                                if (heavier != null) {
                                    lighter = heavier
                                }
                                matching = ArrayList<Any?>(candidates.size)
                                for (index in 0 until candidates.size) {
                                    val font = candidates[index]
                                    if ((font as FontEntry).weight == lighter) {
                                        matching.add(font)
                                    }
                                }
                                if (matching.isEmpty()) {
                                    // Nothing up to the threshold: search from the threshold upwards
                                    val minBound: WeightValue? = WeightValue.THRESHOLD_HIGH
                                    var lowerMatch: WeightValue? = null
                                    var upperMatch: WeightValue? = null
                                    for (index in 0 until candidates.size) {
                                        val candidate: WeightValue = (candidates[index] as FontEntry).weight
                                        // The null check is redundant with the constant bound but
                                        // keeps the filter general. Lighter survivors are used
                                        // only if no heavier one exists.
                                        if (minBound == null || candidate.value.compareTo(minBound.value) >= 0) {
                                            val order = candidate.value.compareTo(target)
                                            val candidateValue = candidate.value
                                            if (order < 0) {
                                                if (lowerMatch == null || candidateValue.compareTo(lowerMatch.value) > 0) {
                                                    lowerMatch = candidate
                                                }
                                            } else {
                                                if (candidateValue.compareTo(target) <= 0) {
                                                    lowerMatch = candidate
                                                    upperMatch = lowerMatch
                                                    break
                                                }
                                                if (upperMatch == null || candidateValue.compareTo(upperMatch.value) < 0) {
                                                    upperMatch = candidate
                                                }
                                            }
                                        }
                                    }
                                    if (upperMatch != null) {
                                        lowerMatch = upperMatch
                                    }
                                    matching = ArrayList<Any?>(candidates.size)
                                    for (index in 0 until candidates.size) {
                                        val font = candidates[index]
                                        if ((font as FontEntry).weight == lowerMatch) {
                                            matching.add(font)
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The cache belongs to the font list adapter, so every resolver sharing that
                    // adapter reuses loaded fonts.
                    val asyncCache: AsyncTypefaceCache = fontListAdapter.asyncCache
                    val pair: Pair<List<*>?, Any?>
                    // Only the first matching font is loaded. With no match at all, for example an
                    // empty font list, the resolver's default typeface factory builds the result.
                    if (matching.size > 0) {
                        val font = matching[0] as FontEntry
                        val lock = asyncCache.lock as LockObject
                        var typeface: Any? = null
                        var cached = false
                        // The LRU store is checked first, then the permanent store. A hit in
                        // either counts as cached, even when the stored typeface is null.
                        synchronized(lock) {
                            val key = TypefaceCacheKey(font)
                            var entry = (asyncCache.lruStore as LruStore).get(key) as CachedTypeface?
                            if (entry == null) {
                                entry = (asyncCache.permanentStore as SimpleStore).get(key) as CachedTypeface?
                            }
                            if (entry != null) {
                                typeface = entry.result
                                cached = true
                            }
                        }
                        if (!cached) {
                            try {
                                // The blocking load runs outside the cache lock, so two callers
                                // can load the same font at once. The later write then overwrites
                                // the earlier entry.
                                typeface = fontLoader.loadBlocking(font)
                            } catch (e: Exception) {
                                // Loader failures are rethrown with the font in the message and
                                // the original exception as the cause.
                                throw IllegalStateException("Unable to load font $font", e)
                            }
                            val key = TypefaceCacheKey(font)
                            // A null load is kept in the permanent store, so that font is not
                            // retried. A loaded typeface goes to the LRU store, where it can be
                            // evicted.
                            synchronized(asyncCache.lock as LockObject) {
                                // Failed loads are remembered permanently, successful ones in the LRU store
                                if (typeface == null) {
                                    (asyncCache.permanentStore as SimpleStore).put(key, CachedTypeface(null))
                                } else {
                                    (asyncCache.lruStore as LruStore).put(key, CachedTypeface(typeface))
                                }
                            }
                        }
                        val loaded = typeface
                        // Reached both by a fresh null load and by a cached null entry, so a font
                        // that failed once keeps failing here.
                        if (loaded == null) {
                            throw IllegalStateException("Unable to load font $font")
                        }
                        // Synthesis adjusts the loaded typeface toward the requested weight and
                        // style using the request's synthesis setting. The first element of the
                        // pair is null on both paths.
                        pair = null to TypefaceUtils.synthesize(request.fontSynthesis, loaded, font, request.fontWeight, request.fontStyle)
                    } else {
                        pair = null to defaultTypefaceFactory.invoke(request)
                    }
                    val (pendingFonts, typefaceValue) = pair
                    if (pendingFonts == null) {
                        // A null pending list yields a result that is ready at once. The true flag
                        // is what OooO0Oo later checks as cacheable.
                        result = ImmediateTypefaceResult(typefaceValue, true)
                    } else {
                        val loader = AsyncFontListLoader(pendingFonts, typefaceValue, request, fontListAdapter.asyncCache, onAsyncResult, fontLoader)
                        CommonUtils.launch(fontListAdapter.loadScope, null, LaunchStart.UNDISPATCHED, FontLoadTask(loader, null), 1)
                        result = AsyncTypefaceResult(loader)
                    }
                }
                // Platform fallback for requests whose family is not a font list.
                if (result == null) {
                    val platformAdapter: PlatformFamilyAdapter = (OooOOOo as FontResolver).platformAdapter
                    val platformRequest = OooOOo0 as TypefaceRequest
                    val requestedFamily: FontFamilySpec? = platformRequest.fontFamily
                    // A missing family counts as the default family.
                    val isDefault = if (requestedFamily == null) true else requestedFamily is DefaultFamily
                    val typefaceResolver = platformAdapter.typefaceResolver as TypefaceResolver
                    val style = platformRequest.fontStyle
                    val weight: WeightValue = platformRequest.fontWeight
                    val immediate: ImmediateTypefaceResult?
                    if (isDefault) {
                        // Default family: the platform default is adjusted for the requested style
                        // and weight.
                        val typeface: Typeface = typefaceResolver.createDefault(style, weight)
                        immediate = ImmediateTypefaceResult(typeface, true)
                    } else if (requestedFamily !is GenericFamily) {
                        // Only default and generic families are handled here. Any other family
                        // type throws below.
                        immediate = null
                    } else {
                        val typeface: Typeface = typefaceResolver.createNamed(requestedFamily, weight, style)
                        immediate = ImmediateTypefaceResult(typeface, true)
                    }
                    if (immediate == null) {
                        throw IllegalStateException("Could not load font")
                    }
                    // result is non-null on every path that reaches the return.
                    result = immediate
                }
                result
            }
            // Selector 13 is handled by OooO0O0.
            13 -> OooO0O0(input)
            14 -> {
                val observerSet = OooOOOo as ObserverSet
                val observers = observerSet.observers
                // Selector 14: the captured item is added to the set right away, and the returned
                // disposer holds the same set and item for later.
                val item = OooOOo0
                // The item is added here, and the returned disposer holds the same set and item.
                observers.add(item)
                EffectDisposer(2, observerSet, item)
            }
            15 -> {
                val scope = input as PlacementContext
                val node = OooOOo0 as SlideNode
                // Selector 15: the horizontal offset is the negated animation value times the
                // node's extent, rounded. For example, a value of 0.5 with an extent of 200 places
                // the child at x = -100.
                val offset = -(node.offsetAnimation.currentValue() as Number).toFloat()
                val x = MathUtils.roundToInt(node.extent() * offset)
                // Placed with a layer at y 0 and no layer block.
                PlacementContext.placeWithLayer(scope, OooOOOo as PlaceableItem, x, null, 12)
                Unit
            }
            // Selector 16 is handled by OooO0OO.
            16 -> OooO0OO(input)
            17 -> {
                (OooOOOo as ValueSink).accept(input)
                // Selector 17: the sink always receives the value. The optional callback receives
                // it afterwards, if present.
                val callback = OooOOo0 as ValueCallback?
                if (callback != null) {
                    callback.onValue(input)
                }
                Unit
            }
            18 -> {
                // Selector 18: the incoming offset is packed, and orientation decides which
                // component becomes the one-axis delta.
                val packed = (input as PackedOffset).packed
                val axisDelta: Long
                if ((OooOOo0 as ScrollLogic).orientation == ScrollAxis.Horizontal) {
                    axisDelta = AxisMath.component(1, packed)
                } else {
                    axisDelta = AxisMath.component(2, packed)
                }
                val logic = (OooOOOo as ScrollNodeOwner).logic
                // The source marker is set before dispatch, so the nested dispatcher and scrollBy
                // both see it.
                logic.latestSource = 1
                val dispatcher: NestedDispatcher? = logic.nestedDispatcher
                // Nested dispatch is used only when a dispatcher exists and the state can scroll
                // in at least one direction. Otherwise the delta goes straight to scrollBy on the
                // logic's own scroll scope.
                if (dispatcher != null && (logic.scrollState.canScrollForward() || logic.scrollState.canScrollBackward())) {
                    dispatcher.dispatch(axisDelta, logic.latestSource, logic.nestedScope)
                } else {
                    ScrollLogic.scrollBy(logic, logic.scrollScope, axisDelta, 1)
                }
                Unit
            }
            19 -> {
                // Selector 19: the captured function is invoked with the cause before the channel
                // is closed.
                val cause = input as Throwable?
                (OooOOOo as MergedFunction).invoke(cause)
                // Closing first stops new messages, so the drain loop below has a finite set to
                // empty.
                val queue = OooOOo0 as ActorQueue
                (queue.channel as MessageChannel).close(false, cause)
                // Fail every update still waiting in the channel
                do {
                    // Each pass takes one queued message without suspending. A failed receive is
                    // treated as no message and ends the loop.
                    var message = (queue.channel as MessageChannel).tryReceive()
                    if (message is ReceiveFailure) {
                        message = null
                    }
                    val handled: Unit?
                    if (message != null) {
                        val request = message as UpdateRequest
                        val ack: DeferredCompletion = request.ack
                        // Without a cause, each waiting caller gets a CancellationException
                        // instead of waiting forever.
                        val failure = cause
                            ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                        // Every waiting update is completed exceptionally with the same failure.
                        ack.makeCompleting(ExceptionalCompletion(false, failure))
                        handled = Unit
                    } else {
                        handled = null
                    }
                } while (handled != null)
                Unit
            }
            20 -> {
                val scope = input as PlacementContext
                // Selector 20: places the child at x 0 and y 0, with the layer block from the node
                // applied to its layer.
                val layerBlock: LayerBlock = (OooOOo0 as LayerModifierNode).layerBlock
                PlacementContext.placeWithLayer(scope, OooOOOo as PlaceableItem, 0, layerBlock, 4)
                Unit
            }
            // Selector 21 is handled by OooO0Oo.
            21 -> OooO0Oo(input)
            22 -> {
                (input as Number).toLong()
                // Selector 22: the numeric argument is converted but not used. Only the
                // accumulated delta matters.
                val accumulator = OooOOOo as DeltaAccumulator
                val delta = accumulator.pending
                // Reset before the callback runs, so a delta added during the callback starts a
                // new total and is not wiped.
                accumulator.pending = 0.0f
                (OooOOo0 as Function1<Any?, Any?>).invoke(delta)
                Unit
            }
            else -> {
                // Default branch, for every selector above 22: takes owners that expose a
                // lifecycle and applies new content to the composition wrapper.
                val owners = input as OwnerBundle
                val wrapper = OooOOOo as CompositionWrapper
                // A disposed wrapper ignores new content entirely.
                if (!wrapper.disposed) {
                    val lifecycle: LifecycleBase = owners.lifecycleOwner.lifecycle
                    val content = OooOOo0 as ComposableBlock
                    // The latest content is always remembered, even when it is not applied right
                    // away.
                    wrapper.lastContent = content
                    // The first time, the wrapper only remembers the lifecycle and starts
                    // observing it. It does not set content in this call.
                    if (wrapper.addedLifecycle == null) {
                        wrapper.addedLifecycle = lifecycle
                        lifecycle.addObserver(wrapper)
                    } else if ((lifecycle as LifecycleRegistryBase).currentState.isAtLeast(LifecycleState.CREATED)) {
                        // The content is wrapped in a ContentBlock tied to this wrapper before
                        // being passed to the wrapped composition.
                        val block = ContentBlock(wrapper, content, 1)
                        val composable = ComposableBlock(-2000640158, true, block)
                        wrapper.original.setContent(composable)
                    }
                }
                Unit
            }
        }
    }
}
