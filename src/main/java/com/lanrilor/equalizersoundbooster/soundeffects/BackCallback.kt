/*
 * The handler body is empty, so while the callback is enabled a back press is consumed and nothing
 * happens, whatever kind is.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.activity.OnBackPressedCallback

/**
 * Back handler of the first-open screens: kind 0 swallows the back press, so the flow cannot be
 * left half way.
 */
class BackCallback(enabled: Boolean, private val kind: Int) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
    }
}
