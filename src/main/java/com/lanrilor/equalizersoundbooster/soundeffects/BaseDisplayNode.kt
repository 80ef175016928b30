/*
 * State and lifecycle hooks shared by modifier-chain nodes: the owner and attachment flag, plus
 * the links and kind sets that the chain fills in.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A node of a modifier chain: it is attached to and detached from its owner, and links to the
 * node that delegates to it (parent), the next delegate beside it (next) and the outermost
 * node (node). The kind sets hold the node kinds of this node and of the nodes after it.
 */
abstract class BaseDisplayNode : DelegatableNode {
    @JvmField
    var owner: NodeOwner? = null

    var isAttached: Boolean = false

    /**
     * A node is its own outermost node until setNodeRef points it elsewhere.
     */
    var node: BaseDisplayNode = this

    var parent: BaseDisplayNode? = null

    var next: BaseDisplayNode? = null

    /**
     * Both kind sets start at 0, meaning no kinds.
     */
    var aggregateKindSet: Int = 0

    var childKindSet: Int = 0

    /** The scope this node's snapshot reads are observed in; made on first observation. */
    var observerScope: NodeObserverScope? = null

    open fun setOwner(owner: NodeOwner?) {
        this.owner = owner
    }

    open fun setNodeRef(node: BaseDisplayNode) {
        this.node = node
    }

    /**
     * The base only flips isAttached, so an override that skips super leaves the flag unchanged.
     */
    open fun onAttach() {
        isAttached = true
    }

    open fun onDetach() {
        isAttached = false
    }

    /**
     * Reset, deactivate and release do nothing here.
     */
    open fun onReset() {
    }

    open fun onDeactivate() {
    }

    open fun onRelease() {
    }
}
