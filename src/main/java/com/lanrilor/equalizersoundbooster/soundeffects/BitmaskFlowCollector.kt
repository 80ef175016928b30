package com.lanrilor.equalizersoundbooster.soundeffects

// Emits the explicit values first, then the indices of the set bits of the low and high words.
suspend fun SequenceScope<Int>.collectBits(bits: IntBitSet) {
    val high = bits.highBits
    val base = bits.offset
    val low = bits.lowBits
    val explicitValues = bits.overflow
    explicitValues?.forEach { value ->
        yield(value)
    }
    if (low != 0L) {
        var mask = 0L
        // Bit i of low maps to base + i and bit i of high to base + 64 + i. With base 10 and low
        // bit 3 set, 13 is emitted.
        while (mask < 64L) {
            if ((low and (1L shl mask.toInt())) != 0L) {
                yield(base + mask.toInt())
            }
            mask++
        }
    }
    if (high == 0L) return
    var mask = 0L
    while (mask < 64L) {
        if ((high and (1L shl mask.toInt())) != 0L) {
            yield(base + 64 + mask.toInt())
        }
        mask++
    }
}
