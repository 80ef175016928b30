/*
 * A marker class whose only instance is the empty default set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The defaults a state snapshot starts with; EMPTY has none.
 */
class SnapshotDefaults private constructor() {
    companion object {
        /**
         * The private constructor keeps this the only instance, so it can be compared by identity.
         */
        @JvmField
        val EMPTY = SnapshotDefaults()
    }
}
