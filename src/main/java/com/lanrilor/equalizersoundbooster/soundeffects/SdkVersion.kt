/*
 * A comparable version value whose every instance holds the same number, so any two instances
 * compare as 0, are equal and share a hash. toString always gives "2.1.21".
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal class SdkVersion : Comparable<SdkVersion> {

    val version: Int = 131349

    override fun compareTo(other: SdkVersion): Int {
        return version - other.version
    }

    override fun equals(other: Any?): Boolean {
        val it = other as? SdkVersion ?: return false
        return version == it.version
    }

    override fun hashCode(): Int {
        return version
    }

    override fun toString(): String {
        return "2.1.21"
    }

    companion object {
        val DEFAULT = SdkVersion()
    }

}
