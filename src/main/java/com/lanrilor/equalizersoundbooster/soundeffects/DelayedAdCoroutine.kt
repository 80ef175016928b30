package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

// Runs the press handler with the press scope and the position of the pointer that went down
internal suspend fun delayedAdCoroutine(block: suspend (PressGestureScope, Offset) -> Unit, adRequest: PressGestureScope, timer: PointerInputChange) {
    // The position is read once, before the block starts running.
    val delayMillis = timer.position
    block(adRequest, delayMillis)
}
