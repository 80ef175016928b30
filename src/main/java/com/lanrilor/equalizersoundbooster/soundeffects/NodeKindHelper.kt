/*
 * Computes node-kind bitmasks and uses them to decide when a node's owner must invalidate its
 * layer.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Node kind sets: bit 1 any node, bit 2 a layout node (ModifierNode).
 */
object NodeKindHelper {
    private const val ANY = 1
    private const val LAYOUT = 2

    /**
     * A ModifierNode yields 3 (both bits); any other node yields 1.
     */
    fun calculateNodeKindSet(node: BaseDisplayNode): Int = if (node is ModifierNode) ANY or LAYOUT else ANY

    /** The kinds of the node and of every node it delegates to. */
    fun calculateAggregateNodeKindSet(node: BaseDisplayNode): Int {
        if (node !is DelegatingModifierNode) {
            return calculateNodeKindSet(node)
        }
        var kinds = node.selfKindSet
        var child = node.child
        // Follows the delegate list through next and ORs in each child's aggregate, recursing into
        // delegating children: a self set of 1 with one ModifierNode child gives 1 or 3, which is
        // 3.
        while (child != null) {
            kinds = kinds or calculateAggregateNodeKindSet(child)
            child = child.next
        }
        return kinds
    }

    /** A newly attached layout node invalidates its owner's layer. */
    fun onNodeAttached(node: BaseDisplayNode) {
        updateCount(node, 1, LAYOUT)
    }

    /** A layout node added (delta 1) or removed (delta -1) under an owner invalidates its layer. */
    fun updateCount(node: BaseDisplayNode, delta: Int, kind: Int) {
        // A delta of 0, or a node whose aggregate lacks the kind bit, does nothing, and the
        // null-safe call skips a node with no owner; the size of the delta is never counted.
        if (delta != 0 && (node.aggregateKindSet and kind) != 0) {
            node.owner?.onInvalidateLayer()
        }
    }
}

/**
 * Its return type is Nothing, so callers can use it where a value is expected, such as the right
 * side of an elvis.
 */
fun throwIllegalStateException(message: String): Nothing = throw IllegalStateException(message)
