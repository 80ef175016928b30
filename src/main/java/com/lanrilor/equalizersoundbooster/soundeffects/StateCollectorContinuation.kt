package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun CoroutineScope3.collectState(
    cache: PageStore,
    listener: LifecycleState,
    block: suspend CoroutineScope3.() -> Any?
): Any? {
    val job = coroutineContext[JobKey] as CoroutineJob?
        ?: throw IllegalStateException("when[State] methods should have a parent job")

    val task = PageLoadTask()
    val handle = PageLoadHandle(cache, listener, task.step, job)
    try {
        return CoroutineBuilders.run(task, block)
    } finally {
        // Runs whether block returns, throws or is cancelled, so the handle is always disposed
        // before returning.
        handle.dispose()
    }
}
