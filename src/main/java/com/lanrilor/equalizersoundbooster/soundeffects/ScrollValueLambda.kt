/*
 * Gives the lazy layout's scroll semantics their current values, read fresh from the node's policy
 * on each call. Any kind other than 0 or 1 gives the largest offset.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The scroll values of a ScrollSemanticsModifier; the kind picks the value: 0 the viewport length
 * less the content padding, 1 the scroll offset, 2 the largest scroll offset.
 */
internal class ScrollValueLambda(
    private val node: ScrollSemanticsModifier,
    private val kind: Int,
) : () -> Float {

    override fun invoke(): Float = when (kind) {
        0 -> (node.policy.viewport - node.policy.contentPadding).toFloat()
        1 -> node.policy.scrollOffset
        else -> node.policy.maxScrollOffset
    }
}
