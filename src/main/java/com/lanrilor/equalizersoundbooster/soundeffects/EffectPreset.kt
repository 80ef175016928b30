package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A composable content lambda as the Compose compiler builds one: its group key, whether it
 * tracks recomposition, and its body (a function taking the Composer and the change flags).
 * Compose's own ComposableLambda does the work.
 */
class EffectPreset(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, block)
