package com.lanrilor.equalizersoundbooster.soundeffects

class AdPreloader(val delegate: Density) : Density {
    val latch = Job(false)
    var running = false
    var pending = false

    // Takes the lock (left held until released elsewhere) and clears both flags.
    suspend fun resetFlags() {
        latch.await()
        running = false
        pending = false
    }

    // Unless a flag is already set, waits until the lock is released, then returns running.
    suspend fun awaitFlag(): Boolean {
        if (!running && !pending) {
            latch.await()
            // Releasing right after acquiring means this only waits out the current holder, then
            // lets other waiters proceed.
            latch.release(null)
        }
        return running
    }

    /**
     * Every Density member passes straight through to delegate unchanged.
     */
    override fun roundToPx(value: Float): Int =
        delegate.roundToPx(value)

    override val density: Float get() =
        delegate.density

    override val fontScale: Float get() =
        delegate.fontScale

    override fun toDp(value: Long): Float =
        delegate.toDp(value)

    override fun toDpFloat(value: Float): Float =
        delegate.toDpFloat(value)

    override fun toDpFromSp(value: Long): Float =
        delegate.toDpFromSp(value)

    override fun toPx(value: Float): Float =
        delegate.toPx(value)

    override fun toPxFromSp(value: Long): Long =
        delegate.toPxFromSp(value)

    override fun toSp(value: Float): Long =
        delegate.toSp(value)

    override fun toTextUnit(value: Float): Long =
        delegate.toTextUnit(value)
}
