/*
 * An inline suspending wrapper whose whole body is a call to awaitReady.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.atomic.AtomicBoolean

@Suppress("NOTHING_TO_INLINE")
internal inline suspend fun AtomicBoolean.awaitFlag() {
    awaitReady()
}
