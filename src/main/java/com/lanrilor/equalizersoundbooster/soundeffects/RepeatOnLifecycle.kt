package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun Lifecycle.repeatOnLifecycle(
    state: LifecycleState,
    scope: LaunchScope,
    block: suspend LaunchScope.() -> Unit
) {
    // A destroyed lifecycle never reaches the target state again, so return at once without
    // suspending.
    if (currentState === LifecycleState.DESTROYED) {
        return
    }
    // Holders shared with the observer, which sets the launched job.
    val dispatchQueue = Ref.ObjectRef<CoroutineJob?>()
    val disposable = Ref.ObjectRef<StateChangeListener?>()
    try {
        // Suspends until resumed by the observer or cancelled; the block is launched and cancelled
        // by the observer as events arrive.
        suspendCancellableCoroutine<Unit> { suspend ->
            val startEvent = LifecycleEvent.upTo(state)
            val cancelEvent = LifecycleEvent.downFrom(state)
            val mutex = MutexFactory.create()

            val observer = LifecycleStateObserver(
                startEvent,
                dispatchQueue,
                scope,
                cancelEvent,
                suspend,
                mutex,
                block
            )
            disposable.element = observer
            addObserver(observer)
        }
    } finally {
        // Runs on resume and on cancellation alike, so the launched job is stopped and the
        // observer removed either way.
        dispatchQueue.element?.cancelInternal(null)
        disposable.element?.let {
            removeObserver(it)
        }
    }
}
