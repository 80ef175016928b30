/*
 * Three-way visibility that mirrors View's VISIBLE, GONE and INVISIBLE.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** Visibility state of a view (ViewVisibilityKt). */
enum class ViewState2 {
    VISIBLE,
    GONE,
    INVISIBLE,
}
