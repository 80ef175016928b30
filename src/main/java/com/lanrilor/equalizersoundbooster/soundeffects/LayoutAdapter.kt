/*
 * Binds each EqItem to its row's text view, showing its title and choosing the selected or
 * unselected background by its flag.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.chad.library.adapter.base.viewholder.BaseViewHolder

class LayoutAdapter(
    layoutResId: Int
) : BaseListAdapter2(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not an EqItem throws ClassCastException here.
        item as EqItem
        val tv = ItemEqSelectBinding.bind(holder.itemView).itemEqSelectTv
        tv.isSelected = item.isSelected
        if (item.isSelected) {
            tv.setBackgroundDrawable(checkNotNull(recyclerView).context.resources.getDrawable(R.drawable.presets_sel_bg))
        } else {
            tv.setBackgroundDrawable(checkNotNull(recyclerView).context.resources.getDrawable(R.drawable.presets_unsel_bg))
        }
        tv.text = item.title
    }
}
