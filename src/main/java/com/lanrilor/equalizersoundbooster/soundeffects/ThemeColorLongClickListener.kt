/*
 * Long-click handler for a theme color row on the edge-lighting screen. For an unselected,
 * non-default MarqueeColorData item, it inflates a popup with a delete entry, measures it and
 * drops it below the row's marqueeLightView, right-aligned with that view. The delete entry gets a
 * ClickActionListener bound to the activity, the item and the popup. The click is consumed
 * whenever the row has a position, even when no popup is shown.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanrilor.equalizersoundbooster.soundeffects.mainui.activity.EdgLightingActivity

class ThemeColorLongClickListener(
    val viewHolder: BaseViewHolder,
    val adapter: BaseListAdapter2

) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        val adapterPosition = viewHolder.bindingAdapterPosition

        if (adapterPosition != RecyclerView.NO_POSITION) {
            adapter.run {
                // The list sits on the edge-lighting screen.
                val listener = viewHolder.itemView.context as EdgLightingActivity
                // A missing holder or marqueeLightView still consumes the long click, with no
                // popup.
                val view = (recyclerView?.findViewHolderForLayoutPosition(adapterPosition) as BaseViewHolder?)
                    ?.getViewOrNull<View>(R.id.marqueeLightView)
                    ?: return true

                val item = items[adapterPosition]
                if (item is MarqueeColorData && !item.isSelect && (!item.isDefaultInitData && !item.isSelect)) {
                    listener.let { edgActivity ->
                        val themeColorPupWindow = PopupWindow(edgActivity).apply {
                            width = ViewGroup.LayoutParams.WRAP_CONTENT
                            height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }

                        val popupItemView = edgActivity.layoutInflater.inflate(R.layout.layout_theme_color_pup_window, null, false)
                        // A layout without popupWindowDelete fails here, with the resource name in
                        // the message.
                        val deleteTextView =
                            popupItemView.findViewById<View>(R.id.popupWindowDelete) as AppCompatTextView? ?: throw NullPointerException("Missing required view with ID: " + popupItemView.resources.getResourceName(R.id.popupWindowDelete))

                        ThemeClickListener(popupItemView as CardView, deleteTextView)
                        themeColorPupWindow.contentView = popupItemView
                        themeColorPupWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        themeColorPupWindow.isOutsideTouchable = false
                        themeColorPupWindow.isFocusable = true
                        // Measuring unconstrained before showing yields the popup's natural width,
                        // which the offset below needs.
                        popupItemView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                        deleteTextView.setOnClickListener(ClickActionListener(edgActivity, item, themeColorPupWindow, 2))
                        if (item.isDefaultInitData || item.isSelect) {
                            deleteTextView.visibility = View.INVISIBLE
                        }
                        // The measured width is stored on the activity and used for the drop-down
                        // x offset of -(popupWidth - anchorWidth), which lines the popup's right
                        // edge up with the anchor's; e.g. a 300 px popup and a 100 px anchor give
                        // -200.
                        edgActivity.pendingPermissionCode = popupItemView.measuredWidth

                        // Get the location of the item view on the screen
                        val location = IntArray(2)
                        view.getLocationOnScreen(location)

                        // Set the offset
                        themeColorPupWindow.showAsDropDown(view, -(edgActivity.pendingPermissionCode - view.width), 0)
                        return true
                    }
                }
                return true
            }
        }
        // Returning false for a row with no position leaves the long click unhandled.
        return false
    }
}
