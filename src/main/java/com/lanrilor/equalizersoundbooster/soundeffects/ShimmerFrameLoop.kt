package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.foundation.gestures.OooO00o
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ShimmerFrameLoop(
    private val node: GestureNode,
) : suspend (PackedValue) -> Any? {

    /**
     * The helper either returns a result at once, or suspends and later resumes through
     * continuation.
     */
    override suspend fun invoke(position: PackedValue): Any? =
        // Hands the node's state and the packed position to the gesture helper
        suspendCoroutineUninterceptedOrReturn { continuation ->
            OooO00o.OooO00o(node.state, position.packedValue, continuation)
        }

}
