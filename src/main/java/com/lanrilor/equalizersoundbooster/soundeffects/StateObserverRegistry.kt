/*
 * Holds one SubscriptionDispatcher built from the given scope, along with fixed Dispatcher3 and
 * ScopeRule constants, and runs blocks under read observation through that dispatcher.
 * observeReads finds or creates a ScopeReadMap for each onChanged callback in the dispatcher's
 * shared list. It installs that map as the dispatcher's current map for the calling thread, runs
 * the block, and then restores the previous map and thread id, so nested calls unwind in order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class StateObserverRegistry(scope: CoroutineScope4) {
    val observer: SubscriptionDispatcher
    val primaryScope: Dispatcher3
    val secondaryScope: Dispatcher3
    val tertiaryScope: Dispatcher3
    val primaryRule: ScopeRule
    val secondaryRule: ScopeRule
    val quaternaryScope: Dispatcher3
    val quinaryScope: Dispatcher3

    init {
        observer = SubscriptionDispatcher(scope)
        primaryScope = Dispatcher3.PRIMARY
        secondaryScope = Dispatcher3.SECONDARY
        tertiaryScope = Dispatcher3.TERTIARY
        primaryRule = ScopeRule.PRIMARY
        secondaryRule = ScopeRule.SECONDARY
        quaternaryScope = Dispatcher3.QUATERNARY
        quinaryScope = Dispatcher3.QUINARY
    }

    /**
     * Runs [block] while recording reads for [scope], reusing the read map registered for
     * [onChangedExecutor]. Observation must stay on a single thread.
     */
    @Suppress("UNCHECKED_CAST")
    fun observeReads(
        scope: Enableable,
        onChangedExecutor: (Enableable) -> Unit,
        block: () -> Unit,
    ) {
        val dispatcher = observer
        // The list is shared, so lookup and insertion happen under its lock. Callbacks are matched
        // by identity, which means two distinct but equal lambdas each get their own map.
        val scopeMap = synchronized(dispatcher.observedScopeMaps) {
            val maps = dispatcher.observedScopeMaps
            var existing: ScopeReadMap? = null
            val size = maps.size
            if (size > 0) {
                val content = maps.content
                var index = 0
                do {
                    val map = content[index] as ScopeReadMap
                    if (map.onChanged === onChangedExecutor) {
                        existing = map
                        break
                    }
                } while (++index < size)
            }
            existing ?: ScopeReadMap(onChangedExecutor as (Any) -> Unit).also { maps.add(it) }
        }
        val previousMap = dispatcher.currentMap
        val previousThreadId = dispatcher.currentMapThreadId
        // A thread id of -1 means no map is installed. An installed id from another thread is
        // reported as a failure before any state is changed.
        if (previousThreadId != -1L && previousThreadId != ThreadIds.currentId()) {
            RuntimeHelpers.fail(
                "Detected multithreaded access to SnapshotStateObserver: previousThreadId=$previousThreadId), " +
                    "currentThread={id=${ThreadIds.currentId()}, name=${Thread.currentThread().name}}. " +
                    "Note that observation on multiple threads in layout/draw is not supported. " +
                    "Make sure your measure/layout/draw for each Owner (AndroidComposeView) is executed on the same thread."
            )
        }
        try {
            dispatcher.currentMap = scopeMap
            dispatcher.currentMapThreadId = ThreadIds.currentId()
            scopeMap.observe(scope, dispatcher.readObserver, block)
        } finally {
            dispatcher.currentMap = previousMap
            dispatcher.currentMapThreadId = previousThreadId
        }
    }


}
