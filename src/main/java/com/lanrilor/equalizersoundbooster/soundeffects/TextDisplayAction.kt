/*
 * Composable lambda that renders one paywall benefit item from the captured text, duration and
 * modifier; the caller's flags and change argument are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
class TextDisplayAction(
    private val text: String,
    private val duration: Long,
    private val callback: Modifier,
    @Suppress("UNUSED_PARAMETER") changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(scope: Composer, flags: Int) {
        PayWallComponents.benefitItem(text, duration, callback, scope, FlagUtils.toFlagMask(1))
    }
}
