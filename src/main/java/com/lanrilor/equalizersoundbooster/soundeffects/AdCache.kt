package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.ConcurrentHashMap

/** Loaded ads by key id; a newer ad for the same key replaces the older one. */
class AdCache {
    @JvmField
    val ads = ConcurrentHashMap<String, LoadedAd>()
}
