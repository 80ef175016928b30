/*
 * Wraps a Java class as a ClassHolder whose equality and hash follow the wrapped class, so two
 * wrappers of one class match.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ClassReference(private val jClass: Class<*>) : ClassHolder {
    override fun getType(): Class<*> = jClass

    override fun equals(other: Any?): Boolean =
        other is ClassReference && jClass == other.jClass

    override fun hashCode(): Int = jClass.hashCode()

    override fun toString(): String = jClass.toString() + " (Kotlin reflection is not available)"
}
