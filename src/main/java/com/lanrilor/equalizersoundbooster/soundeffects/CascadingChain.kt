/*
 * One-method interface: the implementing screen emits its native ad into the caller's Composer,
 * using the given layout value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.runtime.Composer

/**
 * A screen that draws its native ad, in the given layout, into a composition.
 */
interface CascadingChain {
    fun getNativeLvAd(layout: Int, composer: Composer)
}
