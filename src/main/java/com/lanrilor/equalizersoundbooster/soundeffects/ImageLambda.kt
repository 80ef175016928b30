/*
 * Draws the header image as a composable call. invoke casts its first argument to the Composer and
 * passes the image, the tint and the stored flags, with the lowest bit set, to
 * CloseableUtils.headerImage.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ImageLambda(val img: String, val tint: Long, val changed: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = (p1 as Composer)
        val i = (p2 as Int)
        CloseableUtils.headerImage(img, tint, scope, updateChangedFlags(changed or 1))
        return Unit
    }
}
