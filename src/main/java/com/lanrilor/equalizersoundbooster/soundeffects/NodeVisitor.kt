/*
 * A chain is walked by following next until it is null; a NodeVisitor handles one node per call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

// Visits a node still waiting in a pending chain; PreloadBarcodeHelper is one.
interface NodeVisitor {
    fun visit(node: PendingNode)
}

// A node of a pending chain: next is the node after it, null at the end.
class PendingNode(@JvmField var next: PendingNode?)
