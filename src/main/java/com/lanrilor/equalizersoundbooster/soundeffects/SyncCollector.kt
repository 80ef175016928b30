/*
 * A functional interface taking the scope, a Dispatcher2 value and the caller's continuation;
 * because it is a fun interface, a lambda can stand in for it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The block a recomposition runner runs in its scope with the parent frame clock (SuspendBlockRunner),
 * in its compiled shape: returns COROUTINE_SUSPENDED when it suspends, completion resumed later.
 */
fun interface SyncCollector {
    fun invoke(scope: CoroutineScope, value: Dispatcher2, completion: Continuation<*>): Any?
}
