/*
 * Implements Lazy without locks: the value getter runs the initializer outside any lock and
 * publishes the result with a compareAndSet on storedValue, so concurrent callers may each run it
 * but all receive the first published value. Serialization substitutes the computed value, and
 * importing the stdlib-internal UNINITIALIZED_VALUE sentinel needs this suppression.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable
import kotlin.UNINITIALIZED_VALUE
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

internal class SafeLazy2<T> : Lazy<T>, Serializable {
    /**
     * Must be assigned before value is first read; it is cleared after a successful publish so the
     * lambda is no longer referenced.
     */
    @Volatile
    @JvmField
    var initializer: (() -> T)? = null

    // The field name is looked up by valueUpdater.
    @Volatile
    @JvmField
    var storedValue: Any? = UNINITIALIZED_VALUE

    /**
     * Java serialization hook that computes the value and writes an InitializedValue in place of
     * this object.
     */
    private fun writeReplace(): Any {
        return InitializedValue(value)
    }

    override val value: T
        get() {
            val o = storedValue
            val rn = UNINITIALIZED_VALUE
            // Any value other than UNINITIALIZED_VALUE counts as already computed and is
            // returned without running the initializer.
            if (o !== rn) {
                return o as T
            }
            val initializerValue = initializer
            if (initializerValue != null) {
                val newValue = initializerValue()
                // Publish the computed value unless another thread already did.
                do {
                    if (valueUpdater.compareAndSet(this, rn, newValue)) {
                        initializer = null
                        return newValue
                    }
                } while (valueUpdater.get(this) === rn)
            }
            // Reached when another thread published first; its value wins and newValue is dropped.
            return storedValue as T
        }

    override fun isInitialized(): Boolean = storedValue !== UNINITIALIZED_VALUE

    override fun toString(): String =
        if (isInitialized()) value.toString() else "Lazy value not initialized yet."

    companion object {
        @JvmField
        val valueUpdater: AtomicReferenceFieldUpdater<SafeLazy2<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                SafeLazy2::class.java,
                Any::class.java,
                "storedValue"
            )
    }
}
