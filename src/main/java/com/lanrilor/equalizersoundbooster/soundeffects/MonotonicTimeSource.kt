package com.lanrilor.equalizersoundbooster.soundeffects

object MonotonicTimeSource : ElapsedTimeSource {
    /**
     * Captured once when the object is first used, so elapsed values start near zero and never go
     * backwards.
     */
    val startNanos = System.nanoTime()

    fun elapsedNanos(): Long {
        return System.nanoTime() - startNanos
    }

    override fun markNow(): ElapsedTimeMark {
        return kotlin.time.OooO0o0(elapsedNanos())
    }

    override fun toString() = "TimeSource(System.nanoTime())"
}
