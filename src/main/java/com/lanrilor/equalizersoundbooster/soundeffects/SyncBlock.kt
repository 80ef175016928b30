/*
 * Claims a ViewState for the calling job, appends its owner to a shared ordered set, starts
 * pending effects and runs the collector. The finally block stops observation, releases the claim
 * and unregisters the owner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal suspend fun CoroutineScope.runSyncBlock(
    r: ViewState,
    job: SyncCollector,
    payload: Payload,
) {

    val callingJob = Earth.unregisterSync4(coroutineContext)
    synchronized(r.lock) {
        r.failure?.let { throw it }
        // The check and the claim share one lock, so a second caller sees runningJob set and
        // fails.
        if (r.state.value.compareTo(RecomposerState.ShuttingDown) <= 0) {
            throw IllegalStateException("Recomposer shut down")
        } else if (r.runningJob != null) {
            error("Recomposer already running")
        }
        r.runningJob = callingJob
        r.updateState()
    }

    val toRecompose = DrainTask(r, 6)
    EventLoops.setHandler(CacheKeyLambda.defaultHandler)

    synchronized(EventLoops.lock) {
        EventLoops.list = EventLoops.list + toRecompose
    }

    val unobserve = com.facebook.OooOOo(toRecompose)

    val recomposerInfo = r.owner

    // Append the owner to the ordered set unless it is already registered
    ViewState.knownStates.update {
        val phisTaken = it
        val pv = phisTaken as PersistentHashSet
        val pk = pv.lastKey
        if (pv.set.containsKey(recomposerInfo)) {
            pv
        } else {
            val dv = DefaultValue.defaultInstance
            if (pv.isEmpty()) {
                PersistentHashSet(
                    recomposerInfo,
                    recomposerInfo,
                    pv.set.put(recomposerInfo, Node(dv, dv))
                )
            } else {
                val pn = pv.set[pk]!! as Node
                // Each Node holds previous and next keys. Adding B to {A} gives A→Node(dv,B),
                // B→Node(A,dv), with first A and last B.
                PersistentHashSet(
                    pv.firstKey,
                    recomposerInfo,
                    pv.set.put(pk, Node(pn.t1, recomposerInfo)).put(recomposerInfo, Node(pk, dv)),
                )
            }
        }
    }

    try {
        // Effects are taken under the lock but started outside it.
        synchronized(r.lock, r::takeEffects)
            .forEach {
                it.start()
            }

        // coroutineScope waits for every child of the collector before the finally block runs.
        coroutineScope {
            job(payload)
        }
    } finally {
        unobserve.OooO0o()
        synchronized(r.lock) {
            // Clears only the job this call installed.
            if (r.runningJob === callingJob) {
                r.runningJob = null
            }
            r.updateState()
        }
        OwnerRegistry.removeRunning(r.owner)
    }
}
