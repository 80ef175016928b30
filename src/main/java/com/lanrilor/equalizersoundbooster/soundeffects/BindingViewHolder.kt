package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView.ViewHolder as OooOOO

/**
 * Expects binding.root to be a LinearLayout, or the cast throws.
 */
class BindingViewHolder(val binding: ViewBinding) : OooOOO(binding.root as LinearLayout)
