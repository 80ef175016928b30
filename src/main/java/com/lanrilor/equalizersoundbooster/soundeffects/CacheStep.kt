/*
 * A single-property contract that gives the step's loader.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** A step of a CacheHolder's work; clearing is left to its loader (CacheClearBlock). */
interface CacheStep {
    val loader: CacheLoader
}
