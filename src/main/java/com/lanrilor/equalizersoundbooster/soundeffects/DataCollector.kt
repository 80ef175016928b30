/*
 * Lets callers ask whether an SDK's data collection is currently on.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An SDK's data collection switch.
 */
interface DataCollector {
    val isEnabled: Boolean
}
