/*
 * Binds a list of PermissionItem to inflated item_permission cards. Assigning items replaces the
 * list, diffs it against the old one using the supplied ItemCallback, and sends this adapter only
 * the insert, remove, move and change notifications that are needed. Rows that did not change are
 * not rebound.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * The settings screen's permission cards: title, description and a dot while the card is unread.
 * A tapped card goes to onItemClick.
 */
class PermissionAdapter(private val diffCallback: DiffUtil.ItemCallback<PermissionItem>) :
    RecyclerView.Adapter<PermissionAdapter.CardHolder>() {

    fun interface OnItemClickListener {
        /**
         * The parameter is Any?, not PermissionItem, so a receiver has to cast it.
         */
        fun onItemClick(item: Any?)
    }

    var onItemClick: OnItemClickListener? = null

    var items: List<PermissionItem> = emptyList()
        set(value) {
            val old = field
            // The field is set before the updates are dispatched, because dispatchUpdatesTo makes
            // the list call getItemCount and onBindViewHolder, and those must already see the new
            // list.
            field = value
            // The diff runs synchronously on the thread that assigns items.
            DiffUtil.calculateDiff(object : DiffUtil.Callback() {
                override fun getOldListSize() = old.size
                override fun getNewListSize() = value.size
                override fun areItemsTheSame(o: Int, n: Int) = diffCallback.areItemsTheSame(old[o], value[n])
                override fun areContentsTheSame(o: Int, n: Int) = diffCallback.areContentsTheSame(old[o], value[n])
            }).dispatchUpdatesTo(this)
        }

    class CardHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.permission_title)
        val description: TextView = view.findViewById(R.id.permission_description)
        /**
         * The dot shows only for unread items and is otherwise GONE, so it takes up no space.
         */
        val unreadDot: View = view.findViewById(R.id.permission_unread)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
        CardHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_permission, parent, false))

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        val item = items[position]
        holder.title.text = item.title
        holder.description.text = item.description
        holder.unreadDot.visibility = if (item.unread) View.VISIBLE else View.GONE
        // The listener is read when the tap happens, so a listener set after binding still works,
        // and a null listener ignores taps. The bound item is passed rather than the position, so
        // a tap after a list change still reports that card's item.
        holder.itemView.setOnClickListener { onItemClick?.onItemClick(item) }
    }
}
