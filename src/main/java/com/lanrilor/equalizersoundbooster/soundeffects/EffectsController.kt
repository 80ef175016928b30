/*
 * Holds a container and two mutable lists of untyped operations; nothing here moves an operation
 * from one list to the other.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ViewGroup

/**
 * A fragment container's special effects: the container and its pending and running operations,
 * from which an operation is dropped once it completes.
 */
class EffectsController(@JvmField val container: ViewGroup) {
    @JvmField val pendingOperations = ArrayList<Any>()
    @JvmField val runningOperations = ArrayList<Any>()
}
