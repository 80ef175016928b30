/*
 * A single-layout RecyclerView adapter. setItems replaces the contents and redraws every row,
 * onCreateViewHolder inflates a row and wires its click, and onBindViewHolder passes each item to
 * convert. recyclerView follows attach and detach.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * A list whose rows all use one layout; subclasses fill a row in convert. A tapped row goes to
 * onItemClickListener with its position. recyclerView is the list the adapter is attached to.
 */
abstract class BaseListAdapter2(private val layoutResId: Int) : RecyclerView.Adapter<BaseViewHolder>() {
    @JvmField val items = ArrayList<Any>()
    var recyclerView: RecyclerView? = null
    var onItemClickListener: OnViewActionListener? = null

    abstract fun convert(holder: BaseViewHolder, item: Any)

    fun setItems(newItems: List<Any>) {
        items.clear()
        // The contents are copied into items, and notifyDataSetChanged has every visible row bound
        // again.
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false))
        // The listener is set once per holder and reads the position at click time, so it stays
        // correct after rows move. NO_POSITION clicks are dropped.
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) onItemClickListener?.onItemAction(this, view, position)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        convert(holder, items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Cleared on detach, so the adapter keeps no reference to a list it has left.
        this.recyclerView = null
    }
}
