package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer as RecomposeScope
import androidx.compose.ui.Modifier as Theme

class TextDisplayAction(
    private val text: String,
    private val duration: Long,
    private val callback: Theme,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : (RecomposeScope, Int) -> Unit {
    /**
     * The flags argument is ignored; a fixed flag of 1 is always passed on instead.
     */
    override fun invoke(scope: RecomposeScope, flags: Int) {
        PayWallComponents.benefitItem(text, duration, callback, scope, FlagUtils.toFlagMask(1))
    }
}
