/*
 * Live entry over one slot of an ArrayBackedMap. It holds only the map and the slot, so reads see
 * the map's current arrays and writes go straight into them.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** A map entry that reads and writes slot [index] of a MapStorage. */
class IndexedEntry(private val map: ArrayBackedMap, private val index: Int) : MutableMap.MutableEntry<Any?, Any?> {
    override val key: Any?
        get() = map.keysArray[index]

    override val value: Any?
        get() = map.valuesArray!![index]

    override fun setValue(newValue: Any?): Any? {
        // The map's mutability check runs before the value array is touched.
        map.ensureMutable()
        val values = map.valuesArray!!
        val old = values[index]
        values[index] = newValue
        return old
    }

    /**
     * equals and hashCode follow the Map.Entry contract. The entry equals any entry with the same
     * key and value, and its hash is the key's hash xor the value's hash, with null counting as 0.
     */
    override fun equals(other: Any?): Boolean =
        other is Map.Entry<*, *> && other.key == key && other.value == value

    override fun hashCode(): Int = (key?.hashCode() ?: 0) xor (value?.hashCode() ?: 0)

    override fun toString(): String = "$key=$value"
}
