/*
 * Keeps an immutable set of ints. The 128 values starting at offset live as bits, with
 * offset..offset+63 in lowBits and offset+64..offset+127 in highBits, and values below offset sit
 * in the sorted overflow array. Each changing method returns a new instance, or this when nothing
 * changes, so callers must keep the returned set. Adding a value past the window slides offset
 * upward and spills set bits into overflow. union and minus build their results through repeated
 * add and remove calls.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class IntBitSet(
    val highBits: Long,
    val lowBits: Long,
    val offset: Int,
    val overflow: IntArray?
) : Iterable<Int>, ExtendedIterator {

    fun add(value: Int): IntBitSet {
        val pos = value - offset

        if (pos in 0..63) {
            val mask = 1L shl pos
            return if (lowBits and mask == 0L) IntBitSet(highBits, lowBits or mask, offset, overflow) else this
        } else if (pos in 64..127) {
            // The named infix shl binds looser than minus, so this is 1L shl (pos - 64); for pos
            // 70 it sets bit 6 of highBits.
            val mask = 1L shl pos - 64
            return if (highBits and mask == 0L) IntBitSet(highBits or mask, lowBits, offset, overflow) else this
        } else if (pos >= 128) {
            // giá trị vượt quá phạm vi: dời offset lên và chuyển các bit bị đẩy ra vào mảng tràn
            if (contains(value)) return this

            var currOffset = offset
            var newLowBits = lowBits
            var newHighBits = highBits
            // The new offset is the multiple of 64 at or below value + 1; adding 130 at offset 0
            // gives 128.
            val newOffset = (value + 1) / 64 * 64

            var overflowIntBits: MutableList<Int>? = null

            // Each pass moves the low word into overflow and promotes the high word, so offset 0
            // reaches 128 in at most two passes. Set bits are spilled as currOffset + pos in
            // rising order, and every old overflow entry lies below the old offset, so the list
            // stays sorted.
            while (currOffset < newOffset) {
                if (newLowBits != 0L) {
                    if (overflowIntBits == null) {
                        overflowIntBits = ArrayList()
                        // The old overflow is copied only once, when the first bits need spilling;
                        // if nothing spills, the old array is reused unchanged below.
                        overflow?.forEach { overflowIntBits!!.add(it) }
                    }

                    // chuyển các bit thấp đang bật vào danh sách tràn
                    for (pos in 0..63) {
                        val mask = 1L shl pos
                        if (newLowBits and mask != 0L) {
                            overflowIntBits!!.add(currOffset + pos)
                        }
                    }
                }

                // không còn bit cao: nhảy thẳng tới offset đích
                if (newHighBits == 0L) {
                    currOffset = newOffset
                    newLowBits = 0
                    break
                } else {
                    newLowBits = newHighBits
                    newHighBits = 0
                    currOffset += 64
                }
            }

            val newOverflow = overflowIntBits?.toIntArray() ?: overflow
            // thêm giá trị vào tập đã dời bằng cách gọi add đệ quy
            return IntBitSet(newHighBits, newLowBits, currOffset, newOverflow).add(value)
        } else {
            // giá trị nằm dưới offset được lưu trong tràn
            if (overflow == null) {
                return IntBitSet(highBits, lowBits, offset, intArrayOf(value))
            } else {
                // binarySearch needs overflow to be sorted, and the insertion below keeps that
                // order.
                val index = overflow.binarySearch(value)
                if (index < 0) {
                    // khôi phục điểm chèn để mảng tràn vẫn được sắp xếp
                    val insertionPoint = -(index + 1)
                    val newOverflow = IntArray(overflow.size + 1)
                    System.arraycopy(overflow, 0, newOverflow, 0, insertionPoint)
                    // For overflow [2, 9] and value 5, binarySearch returns -2, so the insertion
                    // point is 1 and the copies give [2, 5, 9].
                    System.arraycopy(overflow, insertionPoint, newOverflow, insertionPoint + 1, overflow.size - insertionPoint)
                    newOverflow[insertionPoint] = value
                    return IntBitSet(highBits, lowBits, offset, newOverflow)
                } else {
                    return this
                }
            }
        }
    }

    fun minus(set: IntBitSet): IntBitSet {
        if (set == EMPTY) return this
        if (this == EMPTY) return EMPTY

        val otherOffset = set.offset
        val otherOverflow = set.overflow
        val otherLowBits = set.lowBits
        val otherHighBits = set.highBits

        // When both sets share an offset and the same overflow reference (both null is the common
        // case), the windows line up, so one and-not per word clears the other set's bits.
        if (otherOffset == offset && otherOverflow == overflow) {
            return IntBitSet(highBits and otherHighBits.inv(), lowBits and otherLowBits.inv(), offset, overflow)
        }

        // Otherwise each value of the other set is removed one at a time: its overflow entries
        // first, then its window bits shifted by its own offset.
        val target = if (otherOverflow == null) this
        else otherOverflow.fold(this) { x, y -> x.remove(y) }

        // các bit của tập kia được tính theo offset của tập kia
        otherOffset.let { of ->
            var result = target
            if (otherLowBits != 0L) {
                for (i in 0..63) {
                    val pos = 1L shl i
                    if (otherLowBits and pos != 0L) {
                        result = result.remove(i + of)
                    }
                }
            }

            if (otherHighBits != 0L) {
                for (i in 0..63) {
                    val pos = 1L shl i
                    if (otherHighBits and pos != 0L) {
                        result = result.remove(i + 64 + of)
                    }
                }
            }
            return result
        }
    }

    fun contains(value: Int): Boolean {
        val pos = value - offset
        return when {
            pos in 0..63 -> lowBits and (1L shl pos) != 0L
            pos in 64..127 -> highBits and (1L shl (pos - 64)) != 0L
            // Values at or past offset + 128 are never stored, and overflow holds only values
            // below offset, so this returns false without a search.
            pos >= 128 -> false
            else -> overflow != null && overflow.binarySearch(value) >= 0
        }
    }

    /**
     * Returns this whenever the value is absent; values past the window fall to the last branch
     * because they can never be stored.
     */
    fun remove(value: Int): IntBitSet {
        val pos = value - offset
        return when {
            pos in 0..63 -> {
                val pattern = 1L shl pos
                if (lowBits and pattern != 0L) {
                    IntBitSet(highBits, lowBits and (pattern.inv()), offset, overflow)
                } else {
                    this
                }
            }
            pos in 64..127 -> {
                val pattern = 1L shl pos - 64
                if (highBits and pattern != 0L) {
                    IntBitSet(highBits and (pattern.inv()), lowBits, offset, overflow)
                } else {
                    this
                }
            }
            pos < 0 -> {
                // giá trị phải ở trong tràn
                if (overflow == null) {
                    this
                } else {
                    val index = overflow.binarySearch(value)
                    if (index >= 0) {
                        val remCount = overflow.size - 1
                        // Removing the only overflow entry sets overflow to null rather than
                        // keeping an empty array.
                        if (remCount == 0) IntBitSet(highBits, lowBits, offset, null)
                        else {
                            val newOverflow = IntArray(remCount)
                            // Copies the entries before and after index around the gap, so
                            // removing 5 from [2, 5, 9] gives [2, 9].
                            if (index > 0) System.arraycopy(overflow, 0, newOverflow, 0, index)
                            if (index < remCount) System.arraycopy(overflow, index + 1, newOverflow, index, overflow.size - index - 1)
                            IntBitSet(highBits, lowBits, offset, newOverflow)
                        }
                    } else this
                }
            }
            else -> this
        }
    }

    fun union(set: IntBitSet): IntBitSet {
        if (set == EMPTY) return this
        if (this == EMPTY) return set

        val otherOffset = set.offset
        val otherOverflow = set.overflow
        val otherLowBits = set.lowBits
        val otherHighBits = set.highBits

        if (otherOffset == offset && otherOverflow == overflow) {
            return IntBitSet(highBits or otherHighBits, lowBits or otherLowBits, offset, overflow)
        }

        // Without overflow, this set is only its window bits, so they are added into the other
        // set, and add shifts offsets as needed.
        if (overflow == null) {
            // tập này không có tràn: thêm các bit của nó vào tập kia
            offset.let { of ->
                var result = set
                if (lowBits != 0L) {
                    for (i in 0..63) {
                        val pos = 1L shl i
                        if (lowBits and pos != 0L) {
                            result = result.add(i + of)
                        }
                    }
                }

                if (highBits != 0L) {
                    for (i in 0..63) {
                        val pos = 1L shl i
                        if (highBits and pos != 0L) {
                            result = result.add(i + 64 + of)
                        }
                    }
                }
                return result
            }
        }

        // Otherwise the other set's overflow values and window values are added into this one, and
        // each add returns a new set that replaces the running result.
        val target = if (otherOverflow == null) this
        else otherOverflow.fold(this) { x, y -> x.add(y) }


        otherOffset.let { of ->
            var result = target
            if (otherLowBits != 0L) {
                for (i in 0..63) {
                    val pos = 1L shl i
                    if (otherLowBits and pos != 0L) {
                        result = result.add(i + of)
                    }
                }
            }

            if (otherHighBits != 0L) {
                for (i in 0..63) {
                    val pos = 1L shl i
                    if (otherHighBits and pos != 0L) {
                        result = result.add(i + 64 + of)
                    }
                }
            }

            return result
        }
    }

    override fun iterator(): Iterator<Int> {
        // Kotlin's iterator builder runs collectBits lazily, resuming it as each element is
        // requested.
        return iterator { collectBits(this@IntBitSet) }
    }

    override fun toString(): String {
        // Puts Any's default class-and-hash string before the elements; building the list walks
        // the whole set.
        return "${super.toString()} [${this.toMutableList().map { it.toString() }.joinToString(separator = ", ")}]"
    }

    companion object {
        /**
         * Shared empty set, which minus and union compare against to return early.
         */
        val EMPTY = IntBitSet(0, 0, 0, null)
    }
}
