/*
 * Click listener whose mode picks between moving a dots indicator's pager to the page at position
 * and passing the language item at position to a language adapter's delegate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator

/**
 * Handles clicks on indicator dots and on language list items.
 */
class ClickActionListener2(
    val position: Int, val mode: Int, val target: Any
) : View.OnClickListener {
    override fun onClick(v: View) {
        val position = position

        when (mode) {

            MODE_CLICK_DOT -> {
                val dotsIndicator = target as DotsIndicator
                if (dotsIndicator.dotsClickable) {
                    val pager = dotsIndicator.pager
                    // A null pager counts as zero pages, so the click is ignored, as is any
                    // position past the last page; the page change is animated.
                    if (position < (pager?.count ?: 0)) {
                        dotsIndicator.pager!!.setCurrentItem(position, true)
                    }
                }
            }

            else -> {
                val p = target as LanguageAdapter2
                val delegate = p.delegate
                if (delegate != null) {
                    val language = p.items[position] as LanguageItem
                    // The screen stores the choice and then reacts to it.
                    delegate(language)
                }
            }
        }
    }

    companion object {
        const val MODE_CLICK_DOT: Int = 0

        const val MODE_CLICK_CHOOSE_LANGUAGE: Int = 1
    }
}
