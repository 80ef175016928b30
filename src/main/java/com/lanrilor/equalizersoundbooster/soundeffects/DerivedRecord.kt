/*
 * Exposes a derived state's last computed value, which may be null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The current record of a DerivedValue: the value it computed last.
 */
interface DerivedRecord {
    val currentValue: Any?
}
