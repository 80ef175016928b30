/*
 * A RecyclerView holder that passes the binding's root view to the base class and exposes the
 * binding.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that keeps the view binding of its layout.
 */
class BindingHolder<VB : ViewBinding>(private val binding: VB) : RecyclerView.ViewHolder(binding.root) {
    fun getBinding(): VB = binding
}
