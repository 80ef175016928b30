/*
 * Constraint lambda for the ad layout: every kind hangs the item's top from ref's bottom, and kind
 * then decides the horizontal links.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints of one item of the native ad layout, placed below ref; kind picks the row:
 * 0 spans the parent's width, 1 lines up with ref's start and end, 2 sits at the parent's end.
 */
class RefConstrainFunction(
    @JvmField val ref: ConstrainedLayoutReference, @JvmField val kind: Int
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(ref.bottom)
        when (kind) {
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }
            1 -> {
                scope.start.linkTo(ref.start)
                scope.end.linkTo(ref.end)
            }
            else -> scope.end.linkTo(scope.parent.end)
        }
    }
}
