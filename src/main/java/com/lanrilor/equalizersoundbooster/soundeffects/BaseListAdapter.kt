/*
 * Base adapter whose rows share one click listener that maps the tapped view back to its item.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

/**
 * A ListAdapter over view-binding rows. A row hands clickListener its holder in the tag
 * R.id.browser_actions_header_text; the click reaches onItemClick with the row's item.
 */
abstract class BaseListAdapter<T, VB : ViewBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BindingHolder<VB>>(diffCallback) {
    var onItemClick: ((T) -> Unit)? = null

    val clickListener = View.OnClickListener { view ->
        val holder = view.getTag(R.id.browser_actions_header_text) as BindingHolder<*>
        val position = holder.bindingAdapterPosition
        // -1 means the row has no adapter position at the moment, for example while it is being
        // removed, so the click is dropped.
        if (position != -1) onItemClick?.invoke(getItem(position))
    }
}
