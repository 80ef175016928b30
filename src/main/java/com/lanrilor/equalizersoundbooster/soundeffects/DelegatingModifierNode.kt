/*
 * Lets a display node hand work to delegate nodes, which are kept as a singly linked list through
 * child and each delegate's next field. Lifecycle calls, owner changes and node-reference changes
 * all walk that list. Attach, reset and release run this node's own step before the delegates;
 * detach and deactivate run the delegates first. delegateTo and undelegateFrom edit the list and
 * then call updateKindSet. That call merges node-kind bit sets up parent links to the outermost
 * node that node refers to, and refreshes childKindSet from there.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A base class for nodes that delegate work to other [BaseDisplayNode] instances through [delegateTo]
 * and [undelegateFrom].
 *
 * When this node is attached, all delegates will also be attached. When this
 * node is detached, all delegates will also be detached.
 */
abstract class DelegatingModifierNode : BaseDisplayNode() {
    /**
     * Computed once, at construction, from this node alone.
     */
    @JvmField
    val selfKindSet = NodeKindHelper.calculateNodeKindSet(this)

    /**
     * Head of the delegate list. delegateTo pushes at the front, so the newest delegate comes
     * first.
     */
    @JvmField
    var child: BaseDisplayNode? = null

    final override fun onAttach() {
        super.onAttach()
        // The owner is handed down before attaching, and a delegate that is already attached is
        // skipped, so it is never attached twice.
        var child = child
        while (child != null) {
            child.setOwner(owner)
            if (!child.isAttached) {
                child.onAttach()
            }
            child = child.next
        }
    }

    final override fun onDetach() {
        var child = child
        while (child != null) {
            child.onDetach()
            child = child.next
        }
        super.onDetach()
    }

    final override fun onReset() {
        super.onReset()
        var child = child
        while (child != null) {
            child.onReset()
            child = child.next
        }
    }

    final override fun onDeactivate() {
        var child = child
        while (child != null) {
            child.onDeactivate()
            child = child.next
        }
        super.onDeactivate()
    }

    /**
     * Overrides in delegating delegates repeat this, so the owner reaches every nested delegate.
     */
    final override fun setOwner(owner: NodeOwner?) {
        this.owner = owner
        var child = child
        while (child != null) {
            child.setOwner(owner)
            child = child.next
        }
    }

    /**
     * Adds `delegate` as a delegate of this node and attaches it when this node is attached.
     *
     * Throws when the delegate is already attached or already delegated by another node.
     */
    fun delegateTo(delegate: DelegatableNode) {
        val delegateNode = delegate as BaseDisplayNode
        // A node whose node reference is itself has not been delegated yet. Otherwise the call is
        // accepted only as a repeat for a node already delegated by this one under the same
        // outermost node, and then it does nothing.
        if (delegateNode.node === delegateNode) {
            if (delegateNode.isAttached) {
                throwIllegalStateException("Cannot delegate to an already attached node")
            }
            delegateNode.setNodeRef(node)
            // prevKindSet and newKindSet both read this node's set from before the delegate joins,
            // because only the delegate's set has changed so far.
            val prevKindSet = aggregateKindSet
            val delegateKindSet = NodeKindHelper.calculateAggregateNodeKindSet(delegateNode)
            delegateNode.aggregateKindSet = delegateKindSet
            val newKindSet = aggregateKindSet
            // bit 2 marks layout nodes
            val layoutTypeFlag = 2
            val delegateHasLayoutNodes = (delegateKindSet and layoutTypeFlag) != 0
            val thisHasLayoutNodes = (newKindSet and layoutTypeFlag) != 0
            // For example, with this node at 0b010 and a delegate at 0b110, both have the layout
            // bit set, so the call throws unless this node is a ModifierNode.
            if (delegateHasLayoutNodes && thisHasLayoutNodes && this !is ModifierNode) {
                throwIllegalStateException(
                    "Delegating to multiple LayoutModifierNodes without the " +
                        "delegating node implementing LayoutModifierNode itself is " +
                        "not allowed.\n" +
                        "Delegating BaseDisplayNode: $this\n" +
                        "Delegate BaseDisplayNode: $delegateNode"
                )
            }
            delegateNode.next = child
            child = delegateNode
            delegateNode.parent = this
            updateKindSet(delegateKindSet or newKindSet, false)
            // If the delegate brings the layout bit where there was none, the outermost node drops
            // its owner and the old owner invalidates its layer; otherwise the owner is pushed
            // down again. The delegate is then attached, deactivated and reported, in that order.
            if (isAttached) {
                if (delegateHasLayoutNodes && (prevKindSet and layoutTypeFlag == 0)) {
                    val nodes = owner!!
                    node.setOwner(null)
                    nodes.onInvalidateLayer()
                } else {
                    setOwner(owner)
                }
                delegateNode.onAttach()
                delegateNode.onDeactivate()
                NodeKindHelper.onNodeAttached(delegateNode)
            }
        } else {
            val delegateParent = delegateNode.parent
            if (delegateNode.node !== node || delegateParent != this) {
                throw IllegalStateException("Cannot delegate to an already delegated node")
            }
        }
    }

    /**
     * Removes `delegate` from the delegates of this node, detaching it when it is attached.
     */
    fun undelegateFrom(delegate: DelegatableNode) {
        // Searches by identity from the head, keeping prev so the match can be unlinked; if
        // nothing matches, the call throws.
        var current = child
        var prev: BaseDisplayNode? = null
        while (current != null) {
            if (current === delegate) {
                if (current.isAttached) {
                    if (current.isAttached) {
                        NodeKindHelper.updateCount(current, -1, 2)
                        current.onRelease()
                        current.onDetach()
                    } else {
                        throwIllegalStateException("autoInvalidateRemovedNode called on unattached node")
                    }
                }
                // Pointing the node back at itself makes it look undelegated, so delegateTo
                // accepts it again later.
                current.setNodeRef(current)
                current.childKindSet = 0
                // Remove the node out of the delegate nodes linked list
                if (prev == null) {
                    child = current.next
                } else {
                    prev.next = current.next
                }
                current.next = null
                current.parent = null
                // When the node is attached and the layout bit disappears with this delegate, the
                // outermost node drops its owner and the old owner invalidates its layer.
                val oldKindSet = aggregateKindSet
                val newKindSet = NodeKindHelper.calculateAggregateNodeKindSet(this)
                updateKindSet(newKindSet, true)
                if (isAttached && (oldKindSet and 2) != 0 && (newKindSet and 2) == 0) {
                    val nodes = owner!!
                    node.setOwner(null)
                    nodes.onInvalidateLayer()
                }
                return
            }
            prev = current
            current = current.next
        }
        throw IllegalStateException("Could not find delegate: $delegate")
    }

    /**
     * Does nothing when the set is unchanged. The argument true asks for the outermost node to be
     * recomputed, which removal needs.
     */
    fun updateKindSet(newNodes: Int, doNotPropagateIfNoChanges: Boolean) {
        val old = aggregateKindSet
        aggregateKindSet = newNodes
        if (old != newNodes) {
            val thisNode = node
            if (thisNode === this) {
                // The outermost node also keeps its child kind set in step
                childKindSet = newNodes
            }

            if (isAttached) {
                // Bits are only added here. For example, new set 0b010 on this node with its
                // parent at 0b100 as the outermost node leaves this node at 0b010 and the parent
                // at 0b110.
                var kinds = newNodes
                var end: BaseDisplayNode? = this
                while (end != null) {
                    kinds = kinds or end.aggregateKindSet
                    end.aggregateKindSet = kinds
                    if (end === thisNode) {
                        break
                    }
                    end = end.parent
                }

                // The OR walk cannot clear a bit that left, so the outermost node is recomputed
                // from scratch when a delegate is removed.
                if (doNotPropagateIfNoChanges && end === thisNode) {
                    // the kind set of the outermost node is recalculated from scratch
                    kinds = NodeKindHelper.calculateAggregateNodeKindSet(thisNode)
                    thisNode.aggregateKindSet = kinds
                }

                // The seed also takes the next node's childKindSet, so each childKindSet written
                // covers every node after it as well.
                var aggregatedChildKindSet = kinds or (end?.next?.childKindSet ?: 0)
                while (end != null) {
                    aggregatedChildKindSet = aggregatedChildKindSet or end.aggregateKindSet
                    end.childKindSet = aggregatedChildKindSet
                    end = end.parent
                }
            }
        }
    }

    final override fun onRelease() {
        super.onRelease()
        var child = child
        while (child != null) {
            child.onRelease()
            child = child.next
        }
    }

    /**
     * The same reference is pushed down to every delegate, nested ones included.
     */
    final override fun setNodeRef(node: BaseDisplayNode) {
        this.node = node
        var child = child
        while (child != null) {
            child.setNodeRef(node)
            child = child.next
        }
    }
}
