/*
 * One-method callback that takes a client's result as an untyped value declared non-null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Receives a result handed back by a client.
 */
interface ClientMessageSink {
    fun onResult(result: Any)
}
