/*
 * Looks up one view of a row; each call runs findViewById again, and the index picks the id.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

/**
 * Looks up one view of an item row when first asked: index 0 content, 1 title, 2 suggestionIcon,
 * 3 icon.
 */
class ViewSlot(private val view: View, private val index: Int) : () -> View {
    override fun invoke(): View {
        val id = when (index) {
            0 -> R.id.content
            1 -> R.id.title
            2 -> R.id.suggestionIcon
            else -> R.id.icon
        }
        // The return type is non-null, so a row that lacks the id fails here.
        return view.findViewById(id)
    }
}
