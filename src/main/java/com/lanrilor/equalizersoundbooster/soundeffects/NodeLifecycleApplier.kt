/*
 * Runs as an operation that casts the context's current node to ActionCallbacks and calls onEnd,
 * which throws ClassCastException for any other node.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class NodeLifecycleApplier(intCount: Int, count: Int, flags: Int) : Operation(intCount, count, flags) {
    override fun execute(op: OperationArgs, ctx: ContextHolder2, writer: OperationWriter, callback: Callback) {
        (ctx.currentNode() as ActionCallbacks).onEnd()
    }

    companion object {
        @JvmField
        val DefaultInstance = NodeLifecycleApplier(0, 0, 3)
    }
}
