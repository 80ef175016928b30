package com.lanrilor.equalizersoundbooster.soundeffects

/** Hands out the source that input events for a uri go to (UriInputEventJob looks it up on each run). */
interface CacheHolder {
    fun getSharedFlowSource(): SharedFlowSource
}
