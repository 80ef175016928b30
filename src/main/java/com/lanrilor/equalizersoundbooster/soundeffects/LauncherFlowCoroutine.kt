/*
 * Runs ten steps for a LauncherActivity. It turns 1..10 into a flow, attaches LauncherStepTask to
 * each value and LauncherCompletionTask to the end, and collects the flow in the caller's
 * coroutine.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal class LauncherFlowCoroutine(private val activity: LauncherActivity) {

    suspend fun run(scope: CoroutineScope) {
        val seq = (1..10).asSequence()
        // Each value of 1..10 passes the step task; the flow is collected only for its side effects.
        val source = seq.asFlow()
        val stepped = source.onEach(LauncherStepTask(activity, scope, null))
        // onCompletion also fires when collection ends by cancellation or by an exception.
        val flow: Flow<Int> = stepped.onCompletion(LauncherCompletionTask(activity, null))
        // cancellable checks for cancellation on each emission, so cancelling the caller stops the
        // remaining steps.
        val collectable: Flow<Int> = flow.cancellable()
        collectable.collect()
    }
}
