package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.CompletableFuture

/**
 * A future that completes with the outcome of its source task (TypedCallback kind 9 completes it).
 */
class TaskFuture(@JvmField val source: TaskSource) : CompletableFuture<Any?>()
