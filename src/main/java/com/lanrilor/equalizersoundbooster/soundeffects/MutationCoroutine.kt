/*
 * Runs a block as a prioritized mutation. It installs a Mutation for the calling job into the
 * mutator's shared reference and cancels any mutation it replaces. It then runs the block while
 * holding the mutator's lock, and afterwards removes its own entry and unlocks.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.MutatePriority
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext

class MutationCoroutine(
    private val priority: MutatePriority,
    private val mutatorRef: Mutator,
    private val block: suspend () -> Any?
) {
    suspend fun run(): Any? {
        // The calling context must contain a job; otherwise the !! throws.
        val newJob = coroutineContext[JobKey]!!
        val mutex = Mutation(priority, newJob as CoroutineJob)
        val currentMutex = mutatorRef.current

        while (true) {
            val oldMutex = currentMutex.get()

            // An equal or higher priority replaces the running mutation. Only a strictly
            // higher-priority running mutation makes this call fail.
            if (oldMutex != null && mutex.priority < oldMutex.priority) {
                throw CancellationException("Current mutation had a higher priority")
            }

            if (currentMutex.compareAndSet(oldMutex, mutex)) {
                // The replaced mutation is cancelled only once this one has taken its place
                if (oldMutex != null) {
                    oldMutex.job.cancelInternal(ScopeLeftException("Mutation interrupted", 3))
                }
                break
            }
        }

        mutatorRef.job.lock()
        try {
            return block()
        } finally {
            // Clears the reference only while it still holds this mutation, so a newer mutation
            // that has taken over is left in place.
            while (!currentMutex.compareAndSet(mutex, null)) {
                if (currentMutex.get() != mutex) {
                    break
                }
            }
            mutatorRef.job.unlock(null)
        }
    }
}
