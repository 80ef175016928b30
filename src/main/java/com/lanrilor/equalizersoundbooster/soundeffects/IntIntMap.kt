/*
 * Maps int keys to int values in an open-addressing hash table that probes eight slots at a time
 * through packed control bytes. Each operation scrambles the key, takes the bits above the low 7
 * as the starting slot and the low 7 as a tag, reads an eight-byte group from metadata, and tests
 * all eight tags at once before comparing keys. put fills the first empty or deleted slot on the
 * probe path. When growthLimit runs out, put either rehashes in place or moves every entry into a
 * larger table. metadata, keys and values share slot indices, and writes to the first slots'
 * control bytes are mirrored into bytes kept past the sentinel, so a group read near the end can
 * wrap around.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

private const val BITMASK_LSB = 72340172838076673L
private const val BITMASK_MSB = -9187201950435737472L

/**
 * Open-addressing map from int keys to int values. [metadata] holds one control byte per slot
 * (128 = empty, 254 = deleted, below 128 = the low 7 bits of the key's hash).
 */
class IntIntMap {
    /**
     * Serves both as the probe mask, since indices are ANDed with it, and as the length of keys
     * and values. Slot index capacity itself is the sentinel byte in metadata and never holds an
     * entry.
     */
    @JvmField
    var capacity: Int = 0

    /**
     * Inserts into empty slots still allowed before put must rehash or grow. Refilling a deleted
     * slot does not use it up.
     */
    @JvmField
    var growthLimit: Int = 0

    /**
     * Number of live entries.
     */
    @JvmField
    var size: Int = 0

    /**
     * Control bytes packed eight per long, with slot i at byte (i and 7) of word (i shr 3). The
     * sentinel byte follows the last slot, and copies of the first slots' bytes follow the
     * sentinel.
     */
    @JvmField
    var metadata: LongArray = ScatterTables.EMPTY_GROUP

    /**
     * Key of slot i, meaningful only where that slot's control byte is below 128. values is
     * indexed the same way.
     */
    @JvmField
    var keys: IntArray = ArrayConstants.EMPTY_INTS

    @JvmField
    var values: IntArray = ArrayConstants.EMPTY_INTS

    init {
        initializeStorage(ScatterTables.capacityFor(6))
    }

    /**
     * Resets every control byte to empty and restores the sentinel. keys and values are left as
     * they are, because empty slots are never read. growthLimit returns to the full load
     * allowance.
     */
    fun clear() {
        size = 0
        val control = metadata
        if (control !== ScatterTables.EMPTY_GROUP) {
            ArrayFill.markAllEmpty(control)
            val meta = metadata
            val mask = capacity
            // markAllEmpty also overwrote the sentinel, so byte capacity is set back to 255. That
            // value matches no tag and counts as neither empty nor deleted.
            val sentinelIndex = mask shr 3
            val sentinelBits = 255L shl ((mask and 7) shl 3)
            meta[sentinelIndex] = (meta[sentinelIndex] and sentinelBits.inv()) or sentinelBits
        }
        growthLimit = ScatterTables.maxLoad(capacity) - size
    }

    /**
     * Returns the first empty or deleted slot on the probe path for hash1. It loops until it finds
     * one, so it depends on the table never being completely full.
     */
    fun findFirstAvailableSlot(hash1: Int): Int {
        val mask = capacity
        var offset = hash1 and mask
        var step = 0
        while (true) {
            val meta = metadata
            val metaIndex = offset shr 3
            // On the JVM, shl by 64 acts as shl 0. The (-shift shr 63) mask is all ones only when
            // shift is nonzero, so it drops the second word when the group is aligned.
            val shift = (offset and 7) shl 3
            // Read the 8-slot group starting at offset, spanning two longs when unaligned
            val group = (meta[metaIndex] ushr shift) or
                ((meta[metaIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            // Flags, in each byte's top bit, the slots that are empty or deleted (top bit set,
            // lowest bit clear). Full slots and the sentinel are not flagged.
            val m2 = group and (group.inv() shl 7) and BITMASK_MSB
            if (m2 != 0L) {
                // Trailing zeros shr 3 gives the byte position of the first flagged slot within
                // the group. Adding it to offset and masking wraps the result around the table.
                return (offset + (java.lang.Long.numberOfTrailingZeros(m2) shr 3)) and mask
            }
            // Steps grow by 8 each round, so successive groups start 0, 8, 24, 48 … slots past the
            // first one, wrapped by mask.
            step += 8
            offset = (offset + step) and mask
        }
    }

    /**
     * Returns the slot that holds target, or -1 if target is absent.
     */
    fun findKeyIndex(target: Int): Int {
        // Scrambles the key and folds its low half into its high half. The bits above the low 7
        // choose the start slot, and the low 7 are the tag stored in metadata.
        val entry = target.hashCode() * -862048943
        val hash = entry xor (entry shl 16)
        val targetHash = hash and 0x7f
        val mask = capacity
        var hIdx = (hash ushr 7) and mask
        var step = 0
        while (true) {
            val meta = metadata
            val metaIndex = hIdx shr 3
            val shift = (hIdx and 7) shl 3
            val entry1 = (meta[metaIndex] ushr shift) or
                ((meta[metaIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            val target1 = (targetHash * BITMASK_LSB) xor entry1
            // Bytes equal to the tag become zero after the XOR and are flagged in m2. A flag can
            // be a false match, so each one is confirmed against keys.
            var m2 = target1.inv() and (target1 - BITMASK_LSB) and BITMASK_MSB
            while (m2 != 0L) {
                val index = ((java.lang.Long.numberOfTrailingZeros(m2) shr 3) + hIdx) and mask
                if (keys[index] == target) {
                    return index
                }
                // Clears the lowest flag to move on to the next candidate.
                m2 = m2 and (m2 - 1L)
            }
            // The shl 6 form flags only empty bytes, not deleted ones. The search therefore
            // continues past deleted slots and stops only at a group that contains an empty slot,
            // since insertion never places a key beyond one.
            val m3 = entry1 and (entry1.inv() shl 6) and BITMASK_MSB
            if (m3 != 0L) {
                return -1
            }
            step += 8
            hIdx = (hIdx + step) and mask
        }
    }

    /**
     * Throws NoSuchElementException when the key is absent; no default value is returned.
     */
    fun get(key: Int): Int {
        val n = findKeyIndex(key)
        if (n < 0) {
            throw NoSuchElementException("Cannot find value for key $key")
        }
        return values[n]
    }

    /**
     * Overwrites the value if key is already present. Otherwise it claims the first empty or
     * deleted slot on the key's probe path, making room first when growthLimit is 0 and that slot
     * is not a deleted one.
     */
    fun put(key: Int, value: Int) {
        val raw = key.hashCode() * -862048943 // MurmurHash using constants
        val hash = raw xor (raw shl 16)
        val h1 = hash ushr 7
        val h2 = hash and 0x7f
        val mask = capacity
        var probeOffset = h1 and mask
        var step = 0
        while (true) {
            val meta = metadata
            val metaIndex = probeOffset shr 3
            val shift = (probeOffset and 7) shl 3
            val rawMetadata = (meta[metaIndex] ushr shift) or
                ((meta[metaIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63))
            val tag = h2.toLong()
            val matchGroup = rawMetadata xor (tag * BITMASK_LSB)
            var matchBits = matchGroup.inv() and (matchGroup - BITMASK_LSB) and BITMASK_MSB
            while (matchBits != 0L) {
                val i = (probeOffset + (java.lang.Long.numberOfTrailingZeros(matchBits) shr 3)) and mask
                if (keys[i] == key) {
                    keys[i] = key
                    values[i] = value
                    return
                }
                matchBits = matchBits and (matchBits - 1L)
            }
            val emptyBits = (rawMetadata.inv() shl 6) and rawMetadata and BITMASK_MSB
            if (emptyBits != 0L) {
                var slot = findFirstAvailableSlot(h1)
                // Reusing a deleted slot needs no growth allowance, so room is made only when the
                // chosen slot is empty and no allowance remains.
                if (growthLimit == 0 &&
                    ((metadata[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) != 254L
                ) {
                    val currentCapacity = capacity
                    // Rehashes in place when live entries are at most 25/32 of capacity, which
                    // means the spent allowance is mostly taken up by deleted slots. For example,
                    // capacity 127 with 99 entries gives 3168 <= 3175 and rehashes, while 100
                    // entries gives 3200 and grows. A capacity of 8 or less always grows.
                    if (currentCapacity > 8 &&
                        java.lang.Long.compareUnsigned(size.toLong() * 32L, currentCapacity.toLong() * 25L) <= 0
                    ) {
                        // Many deleted slots: rehash in place instead of growing
                        val table = metadata
                        val cap = capacity
                        val keyArray = keys
                        val valueArray = values
                        // After this call, the loop treats 254 as an entry still to be placed and
                        // 128 as a free slot.
                        ScatterTables.convertDeletedToEmptyAndFullToDeleted(table, cap)
                        var index = 0
                        var swapIndex = -1
                        while (index != cap) {
                            val tableIndex = index shr 3
                            val tableShift = (index and 7) shl 3
                            val control = (table[tableIndex] shr tableShift) and 0xffL
                            // A free slot is remembered as scratch space for the swaps below.
                            if (control == 128L) {
                                swapIndex = index
                                index++
                                continue
                            }
                            if (control != 254L) {
                                index++
                                continue
                            }
                            val hc = keyArray[index].hashCode() * -862048943
                            val hcXor = hc xor (hc shl 16)
                            val entryHash1 = hcXor ushr 7
                            val target = findFirstAvailableSlot(entryHash1)
                            val probeStart = entryHash1 and cap
                            val entryTag = (hcXor and 0x7f).toLong()
                            // If the best slot lies in the same probe group as the current slot,
                            // measured from the entry's probe start, the entry stays put and only
                            // its tag is restored. For example, with capacity 15, probe start 10,
                            // index 12 and target 13 are both in group 0.
                            if (((target - probeStart) and cap) / 8 == ((index - probeStart) and cap) / 8) {
                                table[tableIndex] =
                                    (table[tableIndex] and (255L shl tableShift).inv()) or (entryTag shl tableShift)
                                // Copies slots 0–6 into the last word and marks its final byte
                                // empty. With capacity 15, that means bytes 16–22 hold the copies
                                // and byte 23 is empty.
                                table[table.size - 1] = (table[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                            } else {
                                val targetIndex = target shr 3
                                val targetWord = table[targetIndex]
                                val targetShift = (target and 7) shl 3
                                // The target is free, so the entry moves there and the current
                                // slot is freed. The freed slot becomes the new scratch slot.
                                if (((targetWord shr targetShift) and 0xffL) == 128L) {
                                    table[targetIndex] =
                                        (targetWord and (255L shl targetShift).inv()) or (entryTag shl targetShift)
                                    table[tableIndex] =
                                        (table[tableIndex] and (255L shl tableShift).inv()) or (128L shl tableShift)
                                    keyArray[target] = keyArray[index]
                                    keyArray[index] = 0
                                    valueArray[target] = valueArray[index]
                                    valueArray[index] = 0
                                    swapIndex = index
                                } else {
                                    table[targetIndex] =
                                        (targetWord and (255L shl targetShift).inv()) or (entryTag shl targetShift)
                                    if (swapIndex == -1) {
                                        // If no free slot has been seen yet, one is searched for
                                        // after index.
                                        swapIndex = ScatterTables.findEmptySlot(table, index + 1, cap)
                                    }
                                    keyArray[swapIndex] = keyArray[target]
                                    keyArray[target] = keyArray[index]
                                    keyArray[index] = keyArray[swapIndex]
                                    valueArray[swapIndex] = valueArray[target]
                                    valueArray[target] = valueArray[index]
                                    valueArray[index] = valueArray[swapIndex]
                                    index--
                                }
                                table[table.size - 1] = (table[0] and 0xffffffffffffffL) or Long.MIN_VALUE
                            }
                            index++
                        }
                        // Deleted slots are gone now, so the allowance is recomputed from the live
                        // entries alone.
                        growthLimit = ScatterTables.maxLoad(capacity) - size
                    } else {
                        // Grow the table and reinsert every live entry
                        val nextCapacity = ScatterTables.nextCapacity(capacity)
                        val oldMetadata = metadata
                        val oldKey = keys
                        val oldValue = values
                        val oldLimit = capacity
                        // initializeStorage replaces the arrays and recomputes growthLimit from
                        // the unchanged size, so the copy loop below does not need to adjust it.
                        initializeStorage(nextCapacity)
                        val newMetadata = metadata
                        val newKey = keys
                        val newValue = values
                        val newLimit = capacity
                        for (i in 0 until oldLimit) {
                            // Only full slots (control below 128) are moved; deleted ones are
                            // dropped.
                            if (((oldMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                                val movedKey = oldKey[i]
                                val hc = movedKey.hashCode() * -862048943
                                val hcXor = hc xor (hc shl 16)
                                // findFirstAvailableSlot reads the metadata field, which now
                                // points at the new table.
                                val target = findFirstAvailableSlot(hcXor ushr 7)
                                val targetIndex = target shr 3
                                val targetShift = (target and 7) shl 3
                                val updated = (newMetadata[targetIndex] and (255L shl targetShift).inv()) or
                                    ((hcXor and 0x7f).toLong() shl targetShift)
                                newMetadata[targetIndex] = updated
                                // Mirror write for the copied head bytes. With capacity 15, slot 3
                                // also writes its word into word 2, while slot 10 maps back onto
                                // its own word 1.
                                newMetadata[(((target - 7) and newLimit) + (newLimit and 7)) shr 3] = updated
                                newKey[target] = movedKey
                                newValue[target] = oldValue[i]
                            }
                        }
                    }
                    // The table has changed, so the insertion slot is looked up again.
                    slot = findFirstAvailableSlot(h1)
                }
                size++
                val remainingGrowth = growthLimit
                val metadata2 = metadata
                val index2 = slot shr 3
                val entry2 = metadata2[index2]
                val shift2 = (slot and 7) shl 3
                // Filling an empty slot uses one unit of growthLimit; refilling a deleted one uses
                // none.
                growthLimit = remainingGrowth - if (((entry2 shr shift2) and 0xffL) == 128L) 1 else 0
                val mask2 = capacity
                val updatedEntry = (entry2 and (255L shl shift2).inv()) or (tag shl shift2)
                metadata2[index2] = updatedEntry
                // Keep the cloned bytes of the first group at the end of the metadata in sync
                metadata2[(((slot - 7) and mask2) + (mask2 and 7)) shr 3] = updatedEntry
                keys[slot] = key
                values[slot] = value
                return
            }
            step += 8
            probeOffset = (probeOffset + step) and mask
        }
    }

    /**
     * Allocates a table sized by normalizeCapacity(value), never below 7, and marks every control
     * byte empty. Because size is left alone, callers that reinsert entries get a growthLimit
     * already reduced by those entries.
     */
    fun initializeStorage(value: Int) {
        val mask: Int
        if (value > 0) {
            mask = Math.max(7, ScatterTables.normalizeCapacity(value))
        } else {
            mask = 0
        }
        capacity = mask
        val newMetadata: LongArray
        if (mask == 0) {
            newMetadata = ScatterTables.EMPTY_GROUP
        } else {
            // Allocates one byte per slot, plus the sentinel and seven mirrored bytes, rounded up
            // to whole longs. For example, capacity 15 needs 23 bytes and gets 3 longs.
            newMetadata = LongArray(((mask + 15) and 7.inv()) shr 3)
            ArrayFill.markAllEmpty(newMetadata)
        }
        metadata = newMetadata
        val sentinelIndex = mask shr 3
        val sentinelBits = 255L shl ((mask and 7) shl 3)
        newMetadata[sentinelIndex] = (newMetadata[sentinelIndex] and sentinelBits.inv()) or sentinelBits
        growthLimit = ScatterTables.maxLoad(capacity) - size
        // keys and values need only capacity entries, because index capacity is the sentinel and
        // never holds a key.
        keys = IntArray(mask)
        values = IntArray(mask)
    }

    /**
     * Two maps are equal when their sizes match and every live key here is found in other with the
     * same value. Slot layout and order do not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is IntIntMap) {
            return false
        }
        if (other.size != size) {
            return false
        }
        val keyArray = keys
        val valueArray = values
        val meta = metadata
        // The last word holds only mirrored bytes, so the scan stops one word earlier.
        val lastIndex = meta.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var word = meta[i]
                // Skips any word whose eight bytes are all empty or deleted.
                if (((word.inv() shl 7) and word and BITMASK_MSB) != BITMASK_MSB) {
                    // Reads 8 slots per word, but only 7 in the last scanned word, stopping before
                    // the sentinel. For example, capacity 15 gives lastIndex 1, so slots 0–7 and
                    // then 8–14 are read.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keyArray[index]
                            // Checking findKeyIndex first keeps get from throwing on a key that
                            // other lacks.
                            if (other.findKeyIndex(key) < 0 || valueArray[index] != other.get(key)) {
                                return false
                            }
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    /**
     * Sums value xor key over the live entries, so the result does not depend on slot order and
     * agrees with equals.
     */
    override fun hashCode(): Int {
        val keyArray = keys
        val valueArray = values
        val meta = metadata
        val lastIndex = meta.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var hash = 0
            while (true) {
                var word = meta[i]
                if (((word.inv() shl 7) and word and BITMASK_MSB) != BITMASK_MSB) {
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            val keyHash = keyArray[index].hashCode()
                            hash += valueArray[index].hashCode() xor keyHash
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        return hash
                    }
                }
                if (i == lastIndex) {
                    return hash
                }
                i++
            }
        }
        return 0
    }

    /**
     * Lists the live entries as key=value in slot order, for example {1=2, 5=7}.
     */
    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }
        val builder = StringBuilder("{")
        val keyArray = keys
        val valueArray = values
        val meta = metadata
        val lastIndex = meta.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var count = 0
            while (true) {
                var word = meta[i]
                if (((word.inv() shl 7) and word and BITMASK_MSB) != BITMASK_MSB) {
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((word and 0xffL) < 128L) {
                            val index = (i shl 3) + j
                            builder.append(keyArray[index])
                            builder.append("=")
                            builder.append(valueArray[index])
                            count++
                            if (count < size) {
                                builder.append(", ")
                            }
                        }
                        word = word shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        return builder.append('}').toString()
    }
}
