/*
 * A single suspend method, so a suspending lambda can implement it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Receives each element of a ByteBucketSet scan (SlotFlowCollector, byteSlotSuspendLoop).
 */
fun interface RequestFactory {
    suspend fun createRequest(element: Any?)
}
