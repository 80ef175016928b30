/*
 * Implements Lazy without locking. The first read of value runs initializer, stores the result and
 * drops the initializer. The internal UNINITIALIZED_VALUE sentinel, reachable through the
 * file-level suppression, marks the state before that first read.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE as UninitializedValue

internal class UnsafeLazyImpl : Lazy<Any?>, Serializable {
    @JvmField
    var initializer: (() -> Any?)? = null
    @JvmField
    var storedValue: Any? = UninitializedValue

    override val value: Any?
        get() {
            if (storedValue === UninitializedValue) {
                storedValue = initializer!!.invoke()
                // Clearing the initializer releases whatever it captured; it is never needed
                // again, because storedValue no longer holds the sentinel.
                initializer = null
            }
            return storedValue
        }

    override fun isInitialized(): Boolean = storedValue !== UninitializedValue

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    /**
     * Java serialization writes an InitializedValue holding value, so serializing forces
     * initialization.
     */
    private fun writeReplace(): Any = InitializedValue(value)
}
