@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.Result

class LifecycleStateObserver(
    val startEvent: LifecycleEvent,
    val jobHolder: Ref,
    val scope: CoroutineScope2,
    val stopEvent: LifecycleEvent,
    val continuation: CancellableContinuation<Unit>,
    val block: BlockHolder,
    val coroutineFunction: SuspendLambda,
) : StateChangeListener {
    override fun onStateChanged(source: LifecycleOwner, event: LifecycleEvent) {
        // The launched job is stored in the holder so the stop event can cancel it.
        if (event == startEvent) {
            val scopeBlock = BlockCoroutine(block, coroutineFunction, null)
            jobHolder.value = CoroutineBuilders.launch(scope, null, null, scopeBlock, 3)
            return
        }

        if (event == stopEvent) {
            val job = jobHolder.value as CoroutineJob?
            if (job != null) {
                job.cancelInternal(null)
            }
            // Cleared even when no job was present, so a later start begins from an empty holder.
            jobHolder.value = null
        }

        // Not an else branch: if destroy is also the stop event, the job is cancelled before the
        // continuation resumes.
        if (event == LifecycleEvent.ON_DESTROY) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
