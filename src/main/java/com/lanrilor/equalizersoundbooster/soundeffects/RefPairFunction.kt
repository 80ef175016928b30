/*
 * Constraint lambda that always links the top to above's bottom and the end to beside's start.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Constraints of an item placed below above and before beside (the ad title next to its button);
 * kind 2 also pins its start to the parent's start.
 */
class RefPairFunction(
    @JvmField val kind: Int,
    @JvmField val above: ConstrainedLayoutReference,
    @JvmField val beside: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(above.bottom)
        // Any kind other than 2 leaves the start unlinked, so the item sits against beside at its
        // own width.
        if (kind == 2) scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(beside.start)
    }
}
