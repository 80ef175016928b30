/*
 * Runnable that branches on kind. Only kind 0 does anything: it forwards the timestamp and message
 * to core.writeToLog.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A log write run on the log's worker. Kind 0 writes `message` at `timestamp`.
 */
class LogTask(private val core: LoggerCore, private val timestamp: Long, private val message: String, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> core.writeToLog(timestamp, message)
        }
    }
}
