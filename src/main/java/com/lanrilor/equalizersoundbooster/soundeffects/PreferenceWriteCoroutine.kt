/*
 * Stores value through a preferences DataStore edit, run as a coroutine body with two states.
 * State 0 fetches the store for repository's context via the shared delegate, builds a
 * StoreValueBlock and calls PreferenceEdits.edit. If the edit suspends, its resume re-enters at
 * state 1 to collect the outcome. In both states an IOException is caught and dropped, so the
 * coroutine completes with Unit; other failures propagate.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.IOException
import kotlin.coroutines.Continuation as Continuation2
import kotlin.coroutines.intrinsics.CoroutineSingletons as SuspendMarker
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendBlock
import kotlinx.coroutines.CoroutineScope as TaskScope

import kotlin.Unit

class PreferenceWriteCoroutine(
    val repository: PreferenceRepository,
    val value: String,
    completion: Continuation2<Any?>?,
) : SuspendBlock(2, completion), Function2<TaskScope, Continuation2<Unit>, Any?> {

    var label = 0

    override fun create(input: Any?, completion: Continuation2<*>): Continuation2<Unit> {
        return PreferenceWriteCoroutine(repository, value, completion as Continuation2<Any?>)
    }

    override fun invoke(scope: TaskScope, completion: Continuation2<Unit>): Any? {
        return (create(scope, completion) as PreferenceWriteCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                try {
                    // The cast throws ClassCastException if the delegate yields anything but a
                    // PreferenceStore; that is not an IOException, so it escapes this catch.
                    val store = PreferenceRepository.dataStoreDelegate.getValue(
                        repository.context,
                        RepositoryDelegates.delegatedProperties[0]
                    ) as PreferenceStore
                    val block = StoreValueBlock(value, null)
                    // Set before the call so that a later resume lands in state 1.
                    label = 1
                    if (PreferenceEdits.edit(store, block, this) === suspended) {
                        return suspended
                    }
                } catch (e: IOException) {
                    e.toString()
                }
            }
            1 -> {
                try {
                    // Rethrows the edit's failure from the suspended call; only IOException is
                    // absorbed here.
                    result.getOrThrow()
                } catch (e: IOException) {
                    e.toString()
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
