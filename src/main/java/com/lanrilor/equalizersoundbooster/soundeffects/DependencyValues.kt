/*
 * Looks up the recorded value of a derived state, keyed by the state itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The values the derived states a scope read had when it read them.
 */
interface DependencyValues {
    fun valueOf(derivedState: DerivedValue): Any?
}
