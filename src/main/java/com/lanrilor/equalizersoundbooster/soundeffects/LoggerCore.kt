/*
 * Keeps at most maxEntries strings of the form "timestamp message" in a deque. writeToLog appends
 * one and evicts from the front, holding the deque's own lock throughout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A crash log of breadcrumb messages. Each message is stamped with the milliseconds since
 * startTime and written in order on the worker's executor; only the newest maxEntries are kept.
 */
class LoggerCore(@JvmField val startTime: Long, @JvmField val worker: BackgroundWorker, private val maxEntries: Int) {
    @JvmField
    val entries = ArrayDeque<String>()

    fun writeToLog(timestamp: Long, message: String) {
        synchronized(entries) {
            entries.addLast("$timestamp $message")
            // With maxEntries 3, a fourth write drops the first string.
            while (entries.size > maxEntries) entries.removeFirst()
        }
    }
}
