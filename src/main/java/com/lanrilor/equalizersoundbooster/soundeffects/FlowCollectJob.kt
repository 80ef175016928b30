/*
 * Suspends collecting the owner's flow through an adapter wrapping that owner.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class FlowCollectJob(private val owner: CollectOwner) {
    suspend fun run() {
        owner.flow.collect(CollectorAdapter(owner, 1))
    }
}
