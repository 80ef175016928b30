package com.lanrilor.equalizersoundbooster.soundeffects.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar

/**
 * The home screen's media volume bar, 0..100.
 */
class VolumeSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs)
