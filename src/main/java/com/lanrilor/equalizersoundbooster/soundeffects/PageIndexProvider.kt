/*
 * One call: a pager position in, a clickable page index out.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Maps a pager position to the index of the page a click there belongs to.
 */
interface PageIndexProvider {
    fun getClickablePageIndex(position: Int): Int
}
