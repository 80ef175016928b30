/*
 * Wraps a callback with an integer kind; invoking it runs the callback whatever the kind is.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ClickEvent(@JvmField val onClick: () -> Unit, @JvmField val kind: Int) : () -> Unit{
    override fun invoke() {
        when (kind) {
            0 -> onClick()
            1 -> onClick()
            else -> onClick()
        }
    }
}
