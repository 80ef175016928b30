/*
 * Wraps an Android KeyEvent, delegating equality and hashing to the wrapped event.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.view.KeyEvent

class KeyEventWrapper(@JvmField val keyEvent: KeyEvent) {
    override fun equals(other: Any?): Boolean = other is KeyEventWrapper && keyEvent == other.keyEvent

    override fun hashCode(): Int = keyEvent.hashCode()

    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
