package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A state of one preload key's queue of native ads, handed to the queue's observers
 * (KeyedStateQueue.dispatchState).
 */
open class StateEvent(private val name: String) {
    override fun toString(): String = name
}

/** The queue's state before any preload has started. */
object InitialState : StateEvent("INITIAL")
