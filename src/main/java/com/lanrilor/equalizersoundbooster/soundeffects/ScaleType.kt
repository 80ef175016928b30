/*
 * Two fitting policies; callers branch on the constant itself.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * How an image fits its target size: FILL covers it, FIT stays inside it.
 */
enum class ScaleType {
    FILL,
    FIT,
}
