/*
 * Value object for one animation transition: a name, min and max X/Y bounds, a VectorPath, a
 * duration, a repeat count and a reverse flag. Each instance also takes a process-wide sequence
 * number when it is built. equals and hashCode cover every constructor field and leave that number
 * out, so specs with equal values compare equal while their uniqueId values differ.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class TransitionSpec(
    val name: String,
    val minX: Float,
    val minY: Float,
    val maxX: Float,
    val maxY: Float,
    val interpolator: VectorPath,
    val durationMs: Long,
    val repeatCount: Int,
    val reverse: Boolean
) {

    /**
     * Assigned once in init, and differs even between specs that are equal.
     */
    val uniqueId: Int

    companion object {
        private val lock = Any()
        private var idCounter = 0
    }

    init {
        val currentId: Int
        // The lock keeps the read-and-increment atomic across threads: the first spec gets 0, the
        // next gets 1, and after Int.MAX_VALUE the counter wraps to a negative number.
        synchronized(lock) {
            currentId = idCounter++
        }
        uniqueId = currentId
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TransitionSpec) return false

        return name == other.name &&
                FloatValues.equal(minX, other.minX) &&
                FloatValues.equal(minY, other.minY) &&
                maxX == other.maxX &&
                maxY == other.maxY &&
                interpolator == other.interpolator &&
                LongValues.equal(durationMs, other.durationMs) &&
                repeatCount == other.repeatCount &&
                reverse == other.reverse
    }

    override fun hashCode(): Int {
        var hash = name.hashCode() * 31
        hash = HashHelper.floatHash(minX, hash, 31)
        hash = HashHelper.floatHash(minY, hash, 31)
        hash = HashHelper.floatHash(maxX, hash, 31)
        hash = HashHelper.floatHash(maxY, hash, 31)
        hash = (interpolator.hashCode() + hash) * 31
        hash = HashHelper.longHash(hash, 31, durationMs)
        hash = HashHelper.intHash(repeatCount, hash, 31)
        hash = java.lang.Boolean.hashCode(reverse) + hash
        return hash
    }
}
