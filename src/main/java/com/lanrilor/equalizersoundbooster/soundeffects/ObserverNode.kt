/*
 * NodeObserverScope.ON_CHANGED calls this single method whenever an observed read changes.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A node told when a snapshot state it read while observed has changed.
 */
interface ObserverNode {
    fun onObservedReadsChanged()
}
