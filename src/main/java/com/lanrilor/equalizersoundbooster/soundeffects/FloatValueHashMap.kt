/*
 * Maps Any? keys, null included, to primitive Float values in an open-addressed table. Keys and
 * values share a slot index, and controlBytes keeps one byte per slot, eight to a Long, where a
 * byte below 128 marks an occupied slot. findKeyIndex turns a key's hash into a 7-bit tag and a
 * start slot and scans eight control bytes per step, and findEmptySlot scans for a free byte.
 * equals, hashCode and toString walk the control bytes a Long at a time.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.NoSuchElementException

class FloatValueHashMap {
    /**
     * Slot i holds the key whose value is values[i]; clear resets the entries to null.
     */
    var keys: Array<Any?> = ArrayConstants.EMPTY_OBJECTS
    var values: FloatArray = FloatArrays.EMPTY
    /**
     * Holds one byte per slot plus a 255 sentinel byte at slot index mask, and starts as the
     * shared ScatterTables.EMPTY_GROUP until allocateArrays replaces it.
     */
    var controlBytes: LongArray = ScatterTables.EMPTY_GROUP
    var size: Int = 0

    /**
     * Serves both as the length of keys and values and as the bitmask that wraps probe positions,
     * so index mask is the sentinel.
     */
    var mask = 0

    var growthLeft = 0

    init {
        allocateArrays(ScatterTables.capacityFor(6))
    }

    fun clear() {
        size = 0
        val current = controlBytes
        if (current !== ScatterTables.EMPTY_GROUP) {
            ArrayFill.markAllEmpty(current)
            val bytes = controlBytes
            val capacity = mask
            val lastIndex = capacity shr 3
            // Re-marks the sentinel after markAllEmpty: with mask 7, lastIndex is 0 and the shift
            // is 56, so the top byte of the first Long becomes 255.
            val sentinel = 255L shl ((capacity and 7) shl 3)
            bytes[lastIndex] = bytes[lastIndex] and sentinel.inv() or sentinel
        }
        // Drops key references, but values are left as they are, since lookups reach a slot only
        // through its control byte.
        ArrayFill.fillRange(0, mask, null, keys)
        growthLeft = ScatterTables.maxLoad(mask) - size
    }

    /**
     * Returns the first slot from index onward whose control byte has its top bit set and its
     * lowest bit clear, so occupied bytes and the 255 sentinel never match. The loop ends only
     * when it finds such a slot.
     */
    fun findEmptySlot(index: Int): Int {
        val mask = mask
        var position = index and mask
        var step = 0
        while (true) {
            val controlBytes = controlBytes
            val bucketIndex = position shr 3
            val bucketOffset = (position and 7) shl 3
            // Reads the 8-byte group starting at position, spanning two longs when unaligned
            val group = (controlBytes[bucketIndex] ushr bucketOffset) or
                ((controlBytes[bucketIndex + 1] shl (64 - bucketOffset)) and (-bucketOffset.toLong() shr 63))
            val book = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
            if (book != 0L) {
                return (position + (book.countTrailingZeroBits() shr 3)) and mask
            }
            step += 8
            position = (position + step) and mask
        }
    }

    /**
     * Returns the slot that holds a key equal to key, or -1. A null key hashes as 0, so its tag
     * and start slot are both 0.
     */
    fun findKeyIndex(key: Any?): Int {
        var step = 0
        val keyHash = (key?.hashCode() ?: 0) * -862048943
        val hash = keyHash xor (keyHash shl 16)
        // The low 7 bits become the tag compared against control bytes, and the remaining bits
        // pick where probing starts.
        val hash2 = hash and 0x7F

        val mask = mask
        var hash1 = hash ushr 7
        while (true) {
            val hash11 = hash1 and mask
            val controlBytes = controlBytes
            val bucketIndex = hash11 shr 3
            val bucketOffset = (hash11 and 7) shl 3
            val book1 = (controlBytes[bucketIndex] ushr bucketOffset) or
                ((controlBytes[bucketIndex + 1] shl (64 - bucketOffset)) and (-bucketOffset.toLong() shr 63))
            // book4 ends up with one flagged byte for each control byte in the group that matches
            // the tag, so only those slots' keys are compared.
            val book3 = (hash2 * 72340172838076673L) xor book1
            var book4 = book3.inv() and (book3 - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (book4 != 0L) {
                val index = ((book4.countTrailingZeroBits() shr 3) + hash11) and mask
                // Different keys can share a tag, so == (which calls equals and handles null)
                // confirms the key.
                if (keys[index] == key) return index
                book4 = book4 and (book4 - 1L)
            }
            // An empty slot in the group ends the probe sequence
            if ((book1 and (book1.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) return -1
            step += 8
            hash1 = hash11 + step
        }
    }

    fun allocateArrays(newCapacity: Int) {
        val newMask = if (newCapacity > 0) maxOf(7, ScatterTables.normalizeCapacity(newCapacity)) else 0
        mask = newMask
        val newControlBytes: LongArray
        if (newMask == 0) {
            newControlBytes = ScatterTables.EMPTY_GROUP
        } else {
            // Rounds mask + 15 down to whole Longs: mask 7 gives 2 Longs and mask 15 gives 3, so
            // the sentinel fits and reads at bucketIndex + 1 stay in bounds.
            newControlBytes = LongArray(((newMask + 15) and 7.inv()) shr 3)
            ArrayFill.markAllEmpty(newControlBytes)
        }
        controlBytes = newControlBytes
        val lastIndex = newMask shr 3
        val sentinel = 255L shl ((newMask and 7) shl 3)
        newControlBytes[lastIndex] = newControlBytes[lastIndex] and sentinel.inv() or sentinel
        growthLeft = ScatterTables.maxLoad(mask) - size

        // Fresh arrays replace keys and values, so existing entries are not carried over into the
        // new table.
        keys = arrayOfNulls<Any?>(newMask)
        values = FloatArray(newMask)
    }

    /**
     * Looks each of this map's keys up in other; a key missing there makes the maps
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FloatValueHashMap) return false
        // With equal sizes and unique keys, finding each of this map's entries in other with an
        // equal value proves equality, so checking one direction is enough.
        if (other.size != size) return false

        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2

        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var book1 = controlBytes[i]
                // Skips a Long at once when none of its bytes is occupied.
                if ((book1.inv() shl 7) and book1 and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // Uses 8 slots per Long but 7 on the last one, so the sentinel is not visited:
                    // when i == lastIndex, (i - lastIndex).inv() is negative and ushr 31 yields 1.
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((book1 and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            val otherIndex = other.findKeyIndex(key)
                            if (otherIndex < 0) {
                                return false
                            }
                            if (value != other.values[otherIndex]) {
                                return false
                            }
                        }
                        book1 = book1 shr 8
                    }
                    if (slotCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) return true
                i++
            }
        }
        return true
    }

    /**
     * Sums value.hashCode() xor the key's hash over the entries, so slot order does not matter; a
     * table with no control Longs to walk returns 0.
     */
    override fun hashCode(): Int {
        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2

        if (lastIndex >= 0) {
            var i = 0
            var result = 0
            while (true) {
                var book1 = controlBytes[i]
                if ((book1.inv() shl 7) and book1 and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((book1 and 0xFFL) < 128L) {
                            val index = (i shl 3) + j
                            val key = keys[index]
                            val value = values[index]
                            val keyHash = key?.hashCode() ?: 0
                            result += value.hashCode() xor keyHash
                        }
                        book1 = book1 shr 8
                    }
                    if (slotCount != 8) {
                        return result
                    }
                }
                if (i == lastIndex) return result
                i++
            }
        }
        return 0
    }

    override fun toString(): String {
        if (size == 0) return "{}"

        val s = StringBuilder("{")
        val keys = keys
        val values = values
        val controlBytes = controlBytes
        val lastIndex = controlBytes.size - 2

        if (lastIndex >= 0) {
            var i = 0
            var index = 0
            outer@ while (true) {
                var book1 = controlBytes[i]
                if ((book1.inv() shl 7) and book1 and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until slotCount) {
                        if ((book1 and 0xFFL) < 128L) {
                            val arrayIndex = (i shl 3) + j
                            var key = keys[arrayIndex]
                            val value = values[arrayIndex]
                            // A map that holds itself as a key prints (this) instead of recursing
                            // into its own toString.
                            if (key === this) {
                                key = "(this)"
                            }
                            s.append(key)
                            s.append("=")
                            s.append(value)
                            index++
                            if (index < size) {
                                s.append(", ")
                            }
                        }
                        book1 = book1 shr 8
                    }
                    if (slotCount != 8) {
                        break@outer
                    }
                }
                if (i == lastIndex) {
                    break@outer
                }
                i++
            }
        }
        return s.append('}').toString()
    }
}
