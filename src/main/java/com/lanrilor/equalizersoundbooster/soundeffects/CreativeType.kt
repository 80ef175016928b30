/*
 * Lists the creative kinds an ad session can measure, each printing as the lower-camel-case string
 * it stores.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Kind of creative an ad session measures.
 */
enum class CreativeType(private val value: String) {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    override fun toString(): String = value
}
