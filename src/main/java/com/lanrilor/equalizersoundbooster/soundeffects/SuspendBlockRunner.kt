/*
 * Runs a SyncCollector block with a Dispatcher2 value as a coroutine body, written as a two-state
 * suspend lambda. create stores the receiver scope, invoke starts a fresh copy, and invokeSuspend
 * calls the block once, then either suspends or ends with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons

import kotlin.jvm.functions.Function2

import kotlinx.coroutines.CoroutineScope as CoroutineScope3

internal class SuspendBlockRunner(private val block: SyncCollector, private val value: Dispatcher2, completion: Continuation<*>?) : SuspendLambda(2,
    completion as Continuation<Any?>?
), Function2<Any?, Any?, Any?>
{
    /**
     * 0 means the block has not been called, 1 means the coroutine is waiting for the block to
     * resume it.
     */
    private var label = 0
    /**
     * Holds the receiver from create; it is read as the CoroutineScope on the first step.
     */
    private var result: Any? = null

    override fun create(receiver: Any?, completion: Continuation<*>): Continuation<Unit>
    {
        val runner = SuspendBlockRunner(block, value, completion)
        // A receiver that is not a CoroutineScope fails later, at the cast in invokeSuspend.
        runner.result = receiver
        return runner
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        return (create(p1 as CoroutineScope3, p2 as Continuation<*>) as SuspendBlockRunner).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(outcome: Result<Any?>): Any?
    {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label == 0)
        {
            val scope = result as CoroutineScope3
            // Set before the call so that, if the block suspends, the resume enters the label-1
            // branch.
            label = 1
            if (block.invoke(scope, value, this) == coroutineSuspended) return coroutineSuspended
        }
        else if (label != 1)
        {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        else
        {
            // Rethrows a failure from the block; a success value is dropped and Unit returned.
            outcome.getOrThrow()
        }
        return Unit
    }
}
