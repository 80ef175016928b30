package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The hashed set whose slots SlotFlowCollector and byteSlotSuspendLoop scan: androidx.collection's
 * ScatterSet (metadata holds the control bytes, elements the slots).
 */
typealias ByteBucketSet = androidx.collection.ScatterSet<Any?>
