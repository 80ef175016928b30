/*
 * Click handler for a color list row whose type picks the action: 0 forwards the view and position
 * to the adapter's item click listener. Any other value removes the clicked color from the
 * adapter's items when more than three exist and has EdgLightingActivity update its border colors;
 * otherwise it shows a toast. Positions are read at click time, and clicks on rows without a
 * position are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity

 class ColorItemClickListener(
    val viewHolder: BaseViewHolder, val adapter: BaseListAdapter2, val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapterPosition ->
                    val view = v!!
                    adapter.onItemClickListener?.onItemAction(adapter, view, adapterPosition)
                }
            }

            else -> {
                // The row's context must be an EdgLightingActivity, or the cast throws.
                viewHolder.bindingAdapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapterPosition ->
                    v!!
                    (viewHolder.itemView.context as EdgLightingActivity).let { listener ->
                        val items = adapter.items
                        val totalItemCount = items.size
                        // At least four colors must exist for a removal, so three always remain;
                        // e.g. with three colors only the toast appears.
                        listener.let { edgActivity ->
                            if (totalItemCount > 3) {
                                // Animate deletion of item
                                if (items.size > adapterPosition) {
                                    items.removeAt(adapterPosition)
                                    adapter.notifyItemRemoved(adapterPosition)
                                }
                                edgActivity.updateBorderColors()
                            } else {
                                val message = edgActivity.getString(R.string.add_two_more_colors)
                                Toast.makeText(edgActivity, message, Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        }
    }
}
