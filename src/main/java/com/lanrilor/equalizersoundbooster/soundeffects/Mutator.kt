package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Job

/**
 * Mutual exclusion by priority: current holds the running mutation, job is the one the next
 * mutation waits for and then cancels when it ends.
 */
class Mutator(val job: Job) {
    val current = AtomicReference<Mutation?>(null)
}
