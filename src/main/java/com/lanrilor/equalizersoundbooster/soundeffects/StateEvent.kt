/*
 * The states of a native ad queue, each named so it prints readably.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A state of one preload key's queue of native ads, handed to the queue's observers
 * (KeyedStateQueue.dispatchState).
 */
open class StateEvent(private val name: String) {
    /**
     * Gives the name passed in, so the plain states print as INITIAL, PENDING or DONE.
     */
    override fun toString(): String = name
}

/**
 * The queue's state before any preload has started; it also holds the states of a preload batch
 * (NativeAdPreloadCoroutine dispatches PENDING when a batch starts and DONE when its last load
 * has ended).
 */
object InitialState : StateEvent("INITIAL") {
    /**
     * PENDING and DONE are plain StateEvent instances that do not override equals, so observers
     * match them by identity.
     */
    @JvmField
    val PENDING = StateEvent("PENDING")

    @JvmField
    val DONE = StateEvent("DONE")
}

/** A native ad of the queue's batch has loaded and been queued. */
class NativeLoadedState(val ad: NativeAdResult) : StateEvent("LOADED") {
    /**
     * The string adds the ad's unit id to tell loaded states apart, for example
     * LOADED(adUnitId:x).
     */
    override fun toString(): String = "LOADED(adUnitId:${ad.adUnitId})"
}
