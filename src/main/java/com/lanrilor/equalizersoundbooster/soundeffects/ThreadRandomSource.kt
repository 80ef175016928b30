/*
 * Draws values from the calling thread's ThreadLocalRandom, fetched on each call, so every thread
 * uses its own generator.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.Random
import java.util.concurrent.ThreadLocalRandom

internal class ThreadRandomSource() : RandomSource() {

    /**
     * The flag is ignored, so this behaves exactly like the no-argument constructor.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(flag: Int) : this()

    override fun getRandom(): Random = ThreadLocalRandom.current()

    /**
     * Returns a value from 0 up to until, with until excluded; until must be positive.
     */
    override fun nextInt4(until: Int): Int =
        ThreadLocalRandom.current().nextInt(0, until)

    /**
     * from is inclusive and to exclusive; from must be below to.
     */
    override fun nextLong3(from: Long, to: Long): Long =
        ThreadLocalRandom.current().nextLong(from, to)
}
