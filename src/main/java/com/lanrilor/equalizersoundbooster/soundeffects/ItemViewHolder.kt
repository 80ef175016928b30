/*
 * Holds a list item view and exposes four lazily resolved slots, each built once on first access.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(
    view: View
) : RecyclerView.ViewHolder(view) {

    val icon by lazy(ViewSlot(view, 3))
    val suggestionIcon by lazy(ViewSlot(view, 2))
    val title by lazy(ViewSlot(view, 1))
    val content by lazy(ViewSlot(view, 0))
}
