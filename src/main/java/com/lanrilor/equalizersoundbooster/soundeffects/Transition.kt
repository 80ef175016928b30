/*
 * One method per holder, so each animation style is a separate implementation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.recyclerview.widget.RecyclerView

/** An item animation a list plays on a view holder as it is shown. */
interface Transition {
    fun playViewAnimation(holder: RecyclerView.ViewHolder)
}
