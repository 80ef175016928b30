/*
 * Common base type for the view holders of onboarding lists, adding no behaviour of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class OnboardingViewHolder(view: View) : RecyclerView.ViewHolder(view)
