/*
 * Holds only state: each Mutator gets its own new Mutex unless one is passed in, so separate
 * instances never exclude each other.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

/**
 * Mutual exclusion by priority: current holds the running mutation, and job is the lock each
 * mutation's block runs under, so blocks never overlap.
 */
class Mutator(val job: Mutex = Mutex()) {
    val current = AtomicReference<Mutation?>(null)
}
