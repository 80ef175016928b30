/*
 * Holds a TransitionSpec together with an integer flag set as one value, so that two entries are
 * equal only when both parts are equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class ImageVectorEntry(@JvmField val imageVector: TransitionSpec, @JvmField val configFlags: Int) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageVectorEntry) return false
        return imageVector == other.imageVector && configFlags == other.configFlags
    }

    /**
     * This combines the two hashes with the usual 31 multiplier, so a spec hash of 5 with flags 2
     * gives 157.
     */
    override fun hashCode(): Int = imageVector.hashCode() * 31 + configFlags.hashCode()

    override fun toString(): String = StringFormatter.appendIntChar(StringBuilder("ImageVectorEntry(imageVector=").append(imageVector).append(", configFlags="), configFlags, ')')
}
