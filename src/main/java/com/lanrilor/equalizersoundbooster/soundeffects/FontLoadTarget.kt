/*
 * Only read access is declared, so implementers decide how pending changes over time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Target of a tap action: onTimeout runs on a release only while pending is set.
 */
interface FontLoadTarget {
    val pending: Boolean
    val onTimeout: () -> Unit
}
