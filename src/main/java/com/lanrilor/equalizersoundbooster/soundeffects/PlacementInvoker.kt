/*
 * Places the lookahead delegate of a layout node's outer coordinator. It uses the placement scope
 * found on the coordinator that wraps it, and falls back to the owner's scope when none is found.
 * Where that scope is taken from depends on whether the node is the outermost lookahead root.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.node.LayoutNodeLayoutDelegate as MeasureRequestHolder
import androidx.compose.ui.node.Owner as LayoutScopeOwner
import androidx.compose.ui.node.isOutMostLookaheadRoot
import androidx.compose.ui.unit.IntOffset
import kotlin.Unit

internal class PlacementInvoker(
    val adState: MeasureRequestHolder,
    val placementOwner: LayoutScopeOwner,
    val delayMillis: Long
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        val self = adState
        // For the outermost lookahead root, the wrapping coordinator's own scope is used;
        // otherwise the scope of that coordinator's lookahead delegate is used.
        val cachedSize = if (self.layoutNode.isOutMostLookaheadRoot) {
            val coordinator = self.outerCoordinator.wrappedBy
            coordinator?.placementScope
        } else {
            val parent = self.outerCoordinator.wrappedBy
            val coordinator = parent?.lookaheadDelegate
            coordinator?.placementScope
        }
        val base = cachedSize ?: placementOwner.placementScope
        // Must run only when the outer coordinator has a lookahead delegate; otherwise !! throws
        // NullPointerException.
        val placementScope = self.outerCoordinator.lookaheadDelegate!!

        // delayMillis is passed as IntOffset's packed value and is not converted from a time.
        with(base) { placementScope.place(IntOffset(delayMillis)) }
    }
}
