/*
 * Renders the paywall header as a composable call. invoke casts its first argument to the
 * Composer, and any other type throws. It then passes the captured image, color, modifier, close
 * callback and visibility to CloseableUtils.payWallHeader, with flags from updateChangedFlags(1).
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class BackgroundLambda(val imgBackground: String, val color: Long, val modifier: Modifier, val onClose: () -> Unit, val visible: Boolean, changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as Composer)
        val i = (p2 as Int)
        val flags = updateChangedFlags(1)
        CloseableUtils.payWallHeader(imgBackground, color, modifier, onClose, visible, scope, flags)
        return Unit
    }
}
