/*
 * A single-method contract; implementers return their layout's root view.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.View

/**
 * A view binding: the root view of the inflated layout.
 */
interface BindingRoot {
    fun getRoot(): View
}
