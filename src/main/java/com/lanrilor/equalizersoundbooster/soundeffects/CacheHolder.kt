/*
 * A contract for an owner that exposes the parts of a cache workflow: a flow source, the current
 * step, an output flow, the cache and its loader.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.MutableSharedFlow

/** Hands out the source that input events for a uri go to (UriInputEventJob looks it up on each run). */
interface CacheHolder {
    fun getSharedFlowSource(): SharedFlowSource

    /** The current step; its loader does the clearing (CacheClearBlock). */
    val step: CacheStep

    /** Where values go out; null clears it (ClearSuspendLambda). */
    val source: MutableSharedFlow<Any?>

    /** The cache whose assets PrefetchCoroutine2 fetches ahead. */
    val cache: AssetCache

    /** Loads into the cache; PrefetchCoroutine runs it with a null key. */
    val loader: CacheLoader
}
