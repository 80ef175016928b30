/*
 * Sets a Compose state when EmojiCompat finishes loading, which recomposes any readers of that
 * state. The owner is kept for the caller and is never read here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.MutableState
import androidx.emoji2.text.EmojiCompat

/**
 * Turns the emoji font load state to true once EmojiCompat has loaded; a failed load leaves it
 * false. owner is the listener that asked (ThemeClickListener.getFutureResult).
 */
class InitStateCallback(val state: MutableState<Boolean>, val owner: ThemeClickListener) : EmojiCompat.InitCallback() {
    override fun onInitialized() {
        state.value = true
    }
}
