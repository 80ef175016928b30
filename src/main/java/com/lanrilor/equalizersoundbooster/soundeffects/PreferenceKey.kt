/*
 * Wraps a string name as a key whose equality, hash and text all come from that name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class PreferenceKey(val name: String) {
    override fun equals(other: Any?): Boolean {
        return (other is PreferenceKey) &&
            name == other.name
    }
    override fun hashCode(): Int = name.hashCode()
    override fun toString(): String = name
}
