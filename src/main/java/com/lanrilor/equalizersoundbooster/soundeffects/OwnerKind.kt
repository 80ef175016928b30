/*
 * toString returns each constant's lowercase string, so string building yields "native",
 * "javascript" or "none" rather than the constant name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Which side reports an ad-session event: the native app, the JavaScript in the ad, or nobody (the second ad SDK's copy of SessionOwner).
 */
enum class OwnerKind(private val value: String) {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    override fun toString(): String = value
}
