/*
 * Adds a readable, possibly null current value to the ad event source contract.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Ad event source that also exposes a current value.
 */
interface ValueProvider : AdEventSource {

    val value: Any?
}
