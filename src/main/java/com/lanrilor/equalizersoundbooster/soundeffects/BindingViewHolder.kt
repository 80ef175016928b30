/*
 * Wraps a view binding as a RecyclerView holder; its root must be a LinearLayout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder
class BindingViewHolder(val binding: ViewBinding) : ViewHolder(binding.root as LinearLayout)
