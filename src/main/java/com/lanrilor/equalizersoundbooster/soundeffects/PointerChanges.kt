@file:JvmName("PointerChanges")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.input.pointer.PointerInputChange

/** The raw id of a pointer change, for Java callers (the id is an inline class there). */
fun pointerIdOf(change: PointerInputChange): Long = change.id.value
