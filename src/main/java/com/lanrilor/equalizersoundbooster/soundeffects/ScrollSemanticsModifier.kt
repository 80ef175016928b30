/*
 * Exposes a lazy layout's scroll state to accessibility semantics as a modifier node. Construction
 * builds the axis range and, only when canScroll is true, a scroll-to-index action. applySemantics
 * then publishes them on the axis matching orientation, along with index lookup, viewport length
 * and a fixed collection info. Each callback is a ScrollActionLambda or ScrollValueLambda that
 * takes this node and an integer selector.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.SemanticsModifierNode
import androidx.compose.ui.semantics.*

internal class ScrollSemanticsModifier(
    internal var parent: SemanticsParent,
    internal var policy: LazyLayoutSemanticState,
    private var orientation: Orientation,
    private var canScroll: Boolean,
) : Modifier.Node(), SemanticsModifierNode {

    // Because it is lateinit, initScrollState in init must run before applySemantics reads this.
    private lateinit var scrollAxisRange: ScrollAxisRange
    private var onScrollForward: ScrollActionLambda? = null

    private val scrollAction = ScrollActionLambda(this, 0)

    init {
        initScrollState()
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        isTraversalGroup = true
        indexForKey { scrollAction(it) as Int }
        if (orientation == Orientation.Vertical) {
            verticalScrollAxisRange = scrollAxisRange
        } else {
            horizontalScrollAxisRange = scrollAxisRange
        }

        // Copied to a local so that the null check smart-casts the mutable property.
        val scrollForwardAction = onScrollForward
        if (scrollForwardAction != null) {
            scrollToIndex { scrollForwardAction(it) as Boolean }
        }

        // The viewport length is always exposed, unlike scrolling to an index, which depends on
        // canScroll.
        getScrollViewportLength(action = ScrollValueLambda(this@ScrollSemanticsModifier, 0))

        // The collection info is fixed: an unknown row count (-1) in one column.
        collectionInfo = CollectionInfo(-1, 1)
    }

    // Semantics are not re-applied automatically when the node is updated, so invalidation has to
    // be requested explicitly.
    override val shouldAutoInvalidate: Boolean get() {
        return false
    }

    private fun initScrollState() {
        scrollAxisRange = ScrollAxisRange(
            value = ScrollValueLambda(this, 1),
            maxValue = ScrollValueLambda(this, 2),
        )

        onScrollForward = if (canScroll) ScrollActionLambda(this, 1) else null
    }
}
