/*
 * Walks the metadata words of a ByteBucketSet eight slots at a time and hands each occupied
 * element to the RequestFactory, first storing its index in the shared SlotCursor.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

class SlotFlowCollector(
    private val source: ByteBucketSet,
    private val target: SlotCursor
) {

    suspend fun collect(collector: RequestFactory) {
        val map = source.metadata
        val lastIndex = map.size - 2
        for (i in 0..lastIndex) {
            var bitmask = map[i]
            // every slot of this group is empty or deleted
            if (bitmask < 0L && (((bitmask.inv() shl 7) and bitmask) and -9187201950435737472L) == -9187201950435737472L) {
                continue
            }
            // Gives 8 for each group before lastIndex and 7 for lastIndex itself, and the method
            // returns after that shorter group.
            val slots = 8 - (i - lastIndex).inv().ushr(31)
            for (j in 0 until slots) {
                // A low byte under 0x80 marks a full slot; the index is group*8+j, so group 2,
                // slot 3 is index 19.
                if ((bitmask and 0xFFL) < 0x80L) {
                    target.index = (i shl 3) + j
                    val key = source.elements[target.index]
                    collector.createRequest(key)
                }
                bitmask = bitmask shr 8
            }
            if (slots != 8) return
        }
    }
}
