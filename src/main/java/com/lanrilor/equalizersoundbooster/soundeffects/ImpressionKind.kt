/*
 * Each constant carries its wire name, and toString returns that name instead of the constant's.
 * For example, BEGIN_TO_RENDER prints "beginToRender".
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What counts as an impression in an ad session (the second ad SDK's copy of ImpressionType).
 */
enum class ImpressionKind(private val value: String) {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    LOADED("loaded"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel"),
    VIEWABLE("viewable"),
    AUDIBLE("audible"),
    OTHER("other");

    override fun toString(): String = value
}
