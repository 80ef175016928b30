/*
 * An okio Timeout whose setters return it unchanged and whose throwIfReached does nothing, so it
 * never signals a timeout.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.TimeUnit
import okio.Timeout

/**
 * Timeout that does nothing.
 */
internal class NoOpTimeout : Timeout() {
	override fun timeout(duration: Long, unit: TimeUnit): Timeout = this

	override fun deadlineNanoTime(deadlineNanos: Long): Timeout = this

	override fun throwIfReached() = Unit
}
