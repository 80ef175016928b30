/*
 * RecyclerView adapter over a mutable list of untyped items, whose size gives the item count.
 * Creating or binding a holder always throws.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elrino.firstopen.vsltemplate2.VslTemplate2Config

class ItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val items = ArrayList<Any?>()
    override fun getItemCount() = items.size
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // If the startup config is not a VslTemplate2Config, this cast throws before the explicit
        // throw.
        AppStartupHook.getConfig() as VslTemplate2Config
        // No holder of the expected type can be produced, so creation always fails.
        throw ClassCastException()
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        throw ClassCastException()
    }
}
