package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The row that holds the equalizer's band bars, which the equalizer screen adds from code.
 */
class EqualizerLinearLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs)
