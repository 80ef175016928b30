package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.Alignment

/**
 * The box layout's policy as its placement step reads it: the alignment its children take.
 */
class BoxMeasurePolicy(@JvmField val alignment: Alignment)
