/*
 * Scans the metadata words of buckets eight slots at a time and passes each element whose control
 * byte is below 128 to receiver.createRequest, in slot order.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package com.lanrilor.equalizersoundbooster.soundeffects

suspend fun SoundBoostOwner.byteSlotSuspendLoop(receiver: RequestFactory) {
    val s = buckets.elements
    val c = buckets.metadata
    val m = c.size - 2
    // Metadata of fewer than two words leaves nothing to scan.
    if (m < 0) return
    for (i in 0..m) {
        val v = c[i]
        // skip groups that hold no full slot
        if ((v.inv() shl 7) and v and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
            // the last group is read up to 7 slots
            val cnt = 8 - ((i - m).inv() ushr 31)
            var slot = v
            for (j in 0..<cnt) {
                // Slot j of group i maps to element index i * 8 + j, so the low byte of the word
                // belongs to the group's first element.
                if (slot and 255 < 128) receiver.createRequest(s[(i shl 3) + j])
                slot = slot shr 8
            }
            if(cnt != 8) break
        }
        if (i == m) break
    }
}
