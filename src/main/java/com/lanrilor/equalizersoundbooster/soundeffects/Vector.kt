/*
 * Components are addressed by index from 0 to size minus 1; setValue takes the value before the
 * index.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A fixed-size vector of float components that an animation moves component by component.
 */
abstract class Vector {
    abstract fun size(): Int

    abstract fun valueAt(i: Int): Float

    abstract fun setValue(value: Float, i: Int)

    /** A new vector of the same size, every component 0. */
    abstract fun newVector(): Vector
}
