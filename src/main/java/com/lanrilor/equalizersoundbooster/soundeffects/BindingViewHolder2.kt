/*
 * Wraps a view binding as a RecyclerView holder; the binding's root must be a LinearLayout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView

class BindingViewHolder2(val binding: ViewBinding) :
    RecyclerView.ViewHolder(binding.root as LinearLayout)
