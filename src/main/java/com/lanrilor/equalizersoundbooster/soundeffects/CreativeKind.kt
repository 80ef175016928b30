/*
 * toString returns the string given to each constant rather than its name, so VIDEO prints as
 * "video" and HTML_DISPLAY as "htmlDisplay".
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Kind of creative an ad session measures (the second ad SDK's copy of CreativeType).
 */
enum class CreativeKind(private val value: String) {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    override fun toString(): String = value
}
