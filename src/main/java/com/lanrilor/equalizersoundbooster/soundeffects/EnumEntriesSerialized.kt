/*
 * Serialized form that keeps only the enum's class, taken from the array's component type;
 * readResolve rebuilds the entries from that class's constants when read back.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.Serializable
import kotlin.enums.enumEntries

class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    val elementType: Class<E> = entries.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any {
        return enumEntries(elementType.enumConstants)
    }

    private companion object {
        private const val serialVersionUID = 0L
    }
}
