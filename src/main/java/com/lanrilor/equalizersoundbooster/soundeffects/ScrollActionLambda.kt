/*
 * Serves both lazy-layout scroll semantics actions from one class, chosen by kind, and reads keys
 * and the count from the node's current item provider on every call.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.launch

/**
 * The item actions of a ScrollSemanticsModifier; the kind picks the action: 0 gives the index of
 * an item key (-1 when no item has it), 1 scrolls to an item index on the node's coroutine scope.
 */
internal class ScrollActionLambda(
    private val node: ScrollSemanticsModifier,
    private val kind: Int,
) : (Any) -> Any {

    override fun invoke(arg: Any): Any {
        val itemProvider = node.parent()
        // This is a linear search over every item, and the first matching key wins.
        if (kind == 0) {
            for (index in 0 until itemProvider.itemCount) {
                if (itemProvider.getKey(index) == arg) return index
            }
            return -1
        }
        val index = arg as Int
        // An index outside [0, itemCount) throws IllegalArgumentException before any scroll
        // starts; for example, index 5 with 5 items fails.
        require(index >= 0 && index < itemProvider.itemCount) {
            "Can't scroll to index $index, it is out of bounds [0, ${itemProvider.itemCount})"
        }
        node.coroutineScope.launch { node.policy.scrollToItem(index) }
        return true
    }
}
