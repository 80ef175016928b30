/*
 * The base for the object that nodes hang under: subclasses supply hit testing and
 * composition-local lookup, and may override layer invalidation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The owner that attached nodes draw and measure through; its layer is invalidated when the
 * layout nodes under it change.
 */
abstract class NodeOwner {
    /**
     * Does nothing by default. NodeKindHelper.updateCount calls it whenever a layout-kind node
     * under this owner is added or removed, so an owner that keeps a layer must override it to
     * redraw.
     */
    open fun onInvalidateLayer() {
    }

    /** Hit-tests node (or this owner's children when null) for source's node kind at position. */
    abstract fun scheduleRender(node: BaseDisplayNode?, source: EventSink, position: Long, result: NodeCallback, isTouchEvent: Boolean, isInLayer: Boolean)

    /** Hit-tests this owner's nodes for source's node kind at position. */
    abstract fun dispatch(source: EventSink, position: Long, result: NodeCallback, isTouchEvent: Boolean, isInLayer: Boolean)

    /** Hit-tests node, which lies distance outside the bounds at position. */
    abstract fun dispatchNode(node: BaseDisplayNode?, source: EventSink, position: Long, result: NodeCallback, isTouchEvent: Boolean, isInLayer: Boolean, distance: Float)

    /** The value local has where this owner's layout sits in the composition. */
    abstract fun readLocal(local: androidx.compose.runtime.CompositionLocal<*>): Any?
}
