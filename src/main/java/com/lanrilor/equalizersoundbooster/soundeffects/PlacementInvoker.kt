package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.Unit

class PlacementInvoker(
    val adState: MeasureRequestHolder,
    val placementOwner: LayoutScopeOwner,
    val delayMillis: Long
) : LambdaBase(0), Function0<Unit> {

    override fun invoke() {
        val self = adState
        // Root nodes take the scope from their parent coordinator, others from its wrapped
        // coordinator; otherwise placementOwner's scope is used.
        val cachedSize = if (AnalyticsHelper.isRootNode(self.layoutNode)) {
            val coordinator = self.currentNode().parentCoordinator
            coordinator?.placementScope
        } else {
            val parent = self.currentNode().parentCoordinator
            val coordinator = parent?.wrappedCoordinator()
            coordinator?.placementScope
        }
        val base = cachedSize ?: (placementOwner as ContentScope).getPlacementScope()
        // Throws if the node has no outer placeable.
        val placementScope = self.currentNode().outerPlaceable()!!

        MeasureRequest.place(base, placementScope, delayMillis)
    }
}
