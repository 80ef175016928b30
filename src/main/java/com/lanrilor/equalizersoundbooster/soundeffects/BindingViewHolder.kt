package com.lanrilor.equalizersoundbooster.soundeffects

import android.widget.LinearLayout
import androidx.recyclerview.widget.OooOOO

/**
 * Expects binding.root to be a LinearLayout, or the cast throws.
 */
class BindingViewHolder(val binding: ContextHolder2) : OooOOO(binding.root as LinearLayout)
