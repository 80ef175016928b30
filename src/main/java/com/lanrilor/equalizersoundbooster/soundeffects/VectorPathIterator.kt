/*
 * Takes the children's iterator once at construction and delegates hasNext and next to it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Walks the direct children of a vector group in order.
 */
class VectorPathIterator(group: VectorPath) : Iterator<VectorNode> {
    private val children = group.children.iterator()

    override fun hasNext(): Boolean = children.hasNext()

    override fun next(): VectorNode = children.next()
}
