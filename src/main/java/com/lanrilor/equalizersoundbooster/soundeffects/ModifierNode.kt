package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Marks a node of the layout kind, the node that measures its content.
 */
interface ModifierNode {
    /** Measures the wrapped child under the given constraints and returns this node's layout. */
    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}
