package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.graphics.Color

// Two packed colours are the same colour when their packed values are equal.
fun Color.Companion.areSameLong(first: Long, second: Long): Boolean = first == second

// A packed colour printed as its Color prints itself
fun Color.Companion.colorToString(packed: Long): String = ColorFormat.format(packed)
