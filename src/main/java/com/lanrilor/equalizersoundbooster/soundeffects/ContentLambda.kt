/*
 * Shows the continue button as a composable call. invoke casts its first argument to the Composer
 * and passes the captured text, delay, modifier and callback to CloseableUtils.continueButtonView,
 * with the stored changed flags and the lowest bit set.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class ContentLambda(val content: String, val delay: Long, val modifier: Modifier, val onContinue: () -> Unit, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as Composer)
        val i = (p2 as Int)
        val baseDelay = (delay)
        CloseableUtils.continueButtonView(content, baseDelay, modifier, onContinue, scope, updateChangedFlags(changed or 1))
        return Unit
    }
}
