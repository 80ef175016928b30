package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.State

/**
 * A state whose value never changes, for a result that is already known.
 */
class FixedState(override val value: Boolean) : State<Boolean>
