/*
 * The pager pushes its scroll offset and position through one call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A page indicator that follows the pager while it scrolls.
 */
interface PageIndicator {
    fun updateScroll(offset: Float, position: Int)
}
