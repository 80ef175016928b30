/*
 * One-method interface for undoing a registration by calling cancel.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** A registration that can be undone; cancel removes what it registered. */
interface Cancellable {
    fun cancel()
}
