/*
 * Draws its content around one animator of type OooO00o and calls that animator's OooO0OO from
 * onEnd. Equality and hashing depend only on the animator, so nodes with equal animators are
 * interchangeable.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.lazy.layout.OooO00o
import androidx.compose.ui.graphics.drawscope.ContentDrawScope as NodeDrawScope

class DisappearingItemsNode : BaseDisplayNode(), DisappearingItemsListener {
    lateinit var animator: OooO00o

    override fun draw(scope: NodeDrawScope) {
        val items = animator.OooO0oo
        if (items.size > 0) {
            ItemChecks.checkItem(items[0])
            throw NullPointerException()
        }
        scope.drawContent()
    }

    /**
     * Reading a lateinit property that was never assigned throws
     * UninitializedPropertyAccessException, so the animator must be set before onStart runs.
     */
    override fun onStart() {
        checkNotNull(animator)
    }

    override fun onEnd() {
        animator.OooO0OO()
    }

    /**
     * Equal only to another DisappearingItemsNode whose animator is equal. This matches hashCode,
     * which also uses only the animator.
     */
    override fun equals(other: Any?): Boolean {
        when {
            this === other ->
                return true
            other !is DisappearingItemsNode ->
                return false
            animator != other.animator ->
                return false
        }

        return true
    }

    override fun hashCode(): Int {
        return animator.hashCode()
    }

    override fun toString(): String {
        return "DisplayingDisappearingItemsNode(animator=$animator)"
    }
}
