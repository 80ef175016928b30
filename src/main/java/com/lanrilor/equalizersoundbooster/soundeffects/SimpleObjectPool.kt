/*
 * Fixed-capacity, last-in-first-out pool over an array, with a default capacity of 256. keyOf pops
 * the most recently stored instance. equalsKey pushes an instance after an identity duplicate
 * check. pushUnchecked pushes with no check and silently drops the element when the pool is full.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

open class SimpleObjectPool<T : Any> private constructor(
    private val items: Array<Any?>
) : Identifiable {

    private var size: Int = 0
    constructor() : this(256)

    constructor(maxPoolSize: Int) : this(
        items = when {
            maxPoolSize <= 0 -> throw IllegalArgumentException("The max pool size must be > 0")
            else -> arrayOfNulls(maxPoolSize)
        }
    )

    @Suppress("UNCHECKED_CAST")
    override fun keyOf(): Any? {
        // With a size of 3, this returns items[2], nulls that slot so the pool no longer holds it,
        // and leaves the size at 2. An empty pool returns null.
        val lastIndex = size - 1
        return if (lastIndex >= 0) {
            (items[lastIndex] as T).also {
                items[lastIndex] = null
                size--
            }
        } else null
    }

    /**
     * @return true if the instance was added, false if the pool is full.
     */
    override fun equalsKey(instance: Any): Boolean {
        // Compares by identity across the whole array, so each push costs a scan of the full
        // capacity and not just the stored items.
        check(!items.any { it === instance }) { "Already in the pool!" }
        val index = size
        if (index < this.items.size) {
            this.items[index] = instance
            size++
            return true
        }

        return false
    }

    /**
     * There is no duplicate check and no return value. When the pool is full, the element is
     * discarded.
     */
    fun pushUnchecked(element: T) {
        val index = this.size
        val items = this.items

        if (index < items.size) {
            items[index] = element

            this.size++
        }
    }
}
