package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What one native ad load reports to: the callback that ends the load, the listeners that hear its
 * clicks and impressions, and whether impressions are passed on at all.
 */
data class AdCacheKey(
    val loadCallback: LoadCallback,
    val listeners: SyncLock,
    val includeImpacts: Boolean
)
