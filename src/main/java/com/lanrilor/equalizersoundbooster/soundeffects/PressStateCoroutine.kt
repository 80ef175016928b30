/*
 * Decides whether a press must wait before it is reported, then emits a PressEvent and stores it
 * in pressInteraction. It first walks every ancestor modifier node that carries the traversable
 * kind bit. Keyed nodes whose traverse key equals PressDelayKeys.containerKey are passed to a
 * ContainerVisitor that shares containerFound. If that search finds nothing, it walks the Android
 * ViewGroup parents and asks each one whether it delays child pressed state. Either positive
 * answer suspends for PressTiming.tapDelay before the event is emitted.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.ViewGroup
import android.view.ViewParent

// kind bit of nodes that can be found by their traverse key
private const val TRAVERSABLE_KIND = 0x40000

internal suspend fun ItemView.pressStateCoroutine(
    pressTime: Long,
    delayer: SharedEventChannel
) {
    // Shared with the visitor so the outcome of the ancestor walk can be read after the loops
    // finish.
    val containerFound = BoolHolder(0)
    val key = PressDelayKeys.containerKey
    val visitor = ContainerVisitor(containerFound)
    val self = node
    // The node must be attached; an unattached node throws before any search runs.
    if (!self.isAttached) {
        throw IllegalStateException("visitAncestors called on an unattached node")
    }

    // walk up through all ancestor nodes and let the visitor look at every one with the key
    var current: ModifierNode? = self.parent
    var uiNode: UiNode? = NodeUtils.requireUiNode(this)
    search@ while (uiNode != null) {
        // The head's aggregate kind set covers the whole chain, so a UiNode with no traversable
        // node anywhere is skipped without visiting its nodes.
        if (((uiNode.nodes.head as ModifierNode).aggregateChildKindSet and TRAVERSABLE_KIND) != 0) {
            while (current != null) {
                if ((current.kindSet and TRAVERSABLE_KIND) != 0) {
                    var candidate: ModifierNode? = current
                    var stack: NodeStack? = null
                    while (candidate != null) {
                        if (candidate is KeyedNode) {
                            // A visitor result of false ends the whole search, across all UiNodes,
                            // through the labeled break; true continues with the next candidate.
                            if (key == candidate.traverseKey() && !(visitor.invoke(candidate) as Boolean)) {
                                break@search
                            }
                        } else if ((candidate.kindSet and TRAVERSABLE_KIND) != 0 && candidate is CompositeNode) {
                            // A composite node is expanded into its traversable delegates instead
                            // of being matched itself.
                            var delegate: ModifierNode? = candidate.delegate
                            var count = 0
                            while (delegate != null) {
                                if ((delegate.kindSet and TRAVERSABLE_KIND) != 0) {
                                    // With one traversable delegate it becomes the next candidate
                                    // directly; from the second on, the pending candidate and each
                                    // further delegate go on the stack, so delegates A, B, C give
                                    // a stack holding A, B and C.
                                    count++
                                    if (count == 1) {
                                        candidate = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is created only when a node branches, with
                                            // room for 16 entries.
                                            stack = NodeStack(arrayOfNulls<ModifierNode>(16))
                                        }
                                        if (candidate != null) {
                                            stack.add(candidate)
                                            candidate = null
                                        }
                                        stack.add(delegate)
                                    }
                                }
                                delegate = delegate.next
                            }
                            // A single delegate is examined on the next pass rather than popping
                            // the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Once popOrNull yields null, this ancestor's subtree is finished.
                        candidate = NodeUtils.popOrNull(stack)
                    }
                }
                current = current.parent
            }
        }
        // After one UiNode's chain is exhausted, the search continues from the tail of the
        // parent's chain; a null parent ends it.
        uiNode = uiNode.parentNode()
        current = uiNode?.nodes?.tail as TailNode?
    }

    val isDelayRequired = when {
        // A matching container skips the Android view walk.
        containerFound.value -> true
        else -> {
            var delayed = false
            var viewParent: ViewParent? = ViewUtils.requireView(this).parent
            // The walk stops at the first parent that is not a ViewGroup.
            while (viewParent != null && viewParent is ViewGroup) {
                if (viewParent.shouldDelayChildPressedState()) {
                    delayed = true
                    break
                }
                viewParent = viewParent.parent
            }
            delayed
        }
    }
    if (isDelayRequired) CoroutineDelay.delay(PressTiming.tapDelay)

    val event = PressEvent(pressTime)
    // pressInteraction is set only after emit returns, so it holds the event that was already
    // delivered.
    delayer.emit(event)
    pressInteraction = event
}
