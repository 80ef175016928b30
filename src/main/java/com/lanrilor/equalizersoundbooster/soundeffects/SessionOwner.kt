/*
 * Each owner's toString gives its lowercase wire name, such as "native", rather than the enum
 * name.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Which side reports an ad-session event: the native app, the JavaScript in the ad, or nobody.
 */
enum class SessionOwner(private val value: String) {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    override fun toString(): String = value
}
