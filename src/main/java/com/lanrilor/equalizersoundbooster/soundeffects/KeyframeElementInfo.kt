/*
 * Holds a band value and an easing mapper as a value type, so equality and hashing depend only on
 * those two fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class KeyframeElementInfo(val vectorValue: BandControl, val easing: FloatMapper) {
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        return if (o !is KeyframeElementInfo) false else vectorValue == o.vectorValue && easing == o.easing
    }

    override fun hashCode(): Int {
        // The trailing term is always zero, so the hash comes only from the two fields; toString
        // likewise prints a fixed arc mode of 0.
        return 31 * (31 * vectorValue.hashCode() + easing.hashCode()) + 0
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=" + "ArcMode(value=" + 0 + "))"
    }
}
