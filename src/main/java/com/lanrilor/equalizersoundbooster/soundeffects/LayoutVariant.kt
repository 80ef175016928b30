/*
 * Two-value enum; each constant carries its remote string form.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Which of a native ad's two layouts remote config asks for; [remoteValue] is the text remote
 * config sends.
 */
enum class LayoutVariant(val remoteValue: String) {
    LAYOUT_1("layout_1"),
    LAYOUT_2("layout_2"),
}
