/*
 * Runs a suspend block on an AwaitPointerEventScope as an explicit state machine that keeps the
 * selector's selectedId and selectedInfo on one pressed pointer. It first awaits a single
 * PointerInputChange through ProductSources.fetchInitial and records that change's id and
 * position. It then repeatedly awaits PointerEvents at the Main pass, following the same pointer
 * while it stays pressed and switching to another pressed one when it lifts. The block clears
 * selectedId and returns once an event has no pressed changes. The instance is its own
 * continuation, so state and adState record where a resumed call re-enters.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import java.util.ArrayList
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.throwOnFailure

class PeriodicSyncCoroutine(val scope: ProductSelector, completion: Continuation2<Any?>) :
    BaseSuspendContinuation(completion), Function2<Any?, Any?, Any?> {
    var state: Int = 0
    var adState: Any? = null

    /**
     * Each call makes a fresh instance in state 0, with the receiver scope held in adState for
     * invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation2<Any?>): Continuation2<Any?> {
        val periodicSyncCoroutine = PeriodicSyncCoroutine(scope, completion)
        periodicSyncCoroutine.adState = value
        return periodicSyncCoroutine
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        return (create(value as AwaitPointerEventScope, completion as Continuation2<Any?>) as PeriodicSyncCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var outcome = result
        val selector = scope
        val source: AwaitPointerEventScope
        // Resuming after a product list fetch continues directly in the polling loop.
        var resumedInLoop = false
        // State 1 resumes right after the initial await and state 2 after an event await, while
        // any other non-zero state throws. throwOnFailure rethrows any exception the awaited call
        // resumed with.
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                source = adState as AwaitPointerEventScope
                outcome.throwOnFailure()
                resumedInLoop = true
            } else {
                source = adState as AwaitPointerEventScope
                outcome.throwOnFailure()
            }
        } else {
            outcome.throwOnFailure()
            source = adState as AwaitPointerEventScope
            adState = source
            state = 1
            outcome = ProductSources.fetchInitial(source, this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        if (!resumedInLoop) {
            val first = outcome as PointerInputChange
            val id = first.id.value
            selector.selectedId = PointerId(id)
            selector.selectedInfo = first.position
            // Both fields are written before the call, so if it suspends, resuming with state 2
            // goes straight into the loop.
            adState = source
            state = 2
            outcome = ProductSources.fetchProducts(source, PointerEventPass.Main, this)
            if (outcome === coroutineSuspended) {
                return coroutineSuspended
            }
        }
        do {
            val list = (outcome as PointerEvent).changes
            val available = ArrayList<Any?>(list.size)
            val size = list.size
            for (i in 0 until size) {
                val item = list[i]
                if ((item as PointerInputChange).pressed) {
                    available.add(item)
                }
            }
            val availableSize = available.size
            var match: Any? = null
            var index = 0
            // Looks for the tracked pointer among the pressed changes. With selectedId 3 and
            // pressed ids [5, 3], pointer 3 is kept; once only [5] is pressed, the fallback below
            // switches to 5.
            while (true) {
                if (index >= availableSize) {
                    match = null
                    break
                }
                match = available[index]
                val id = (match as PointerInputChange).id.value
                val current = selector.selectedId
                if (current != null && id == current.value) {
                    break
                }
                index++
            }
            var selected = match as PointerInputChange?
            if (selected == null) {
                selected = available.firstOrNull() as PointerInputChange?
            }
            if (selected != null) {
                selector.selectedId = PointerId(selected.id.value)
                selector.selectedInfo = selected.position
            }
            // selectedInfo keeps the last pressed position when the block ends.
            if (available.isEmpty()) {
                selector.selectedId = null
                return Unit
            }
            adState = source
            state = 2
            outcome = ProductSources.fetchProducts(source, PointerEventPass.Main, this)
        } while (outcome !== coroutineSuspended)
        return coroutineSuspended
    }
}
