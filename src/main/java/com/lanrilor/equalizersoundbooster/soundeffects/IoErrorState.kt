/*
 * Mutable flag holder; nothing here ever clears the flag once it is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remembers that a write hit an I/O error; the error callback only sets the flag.
 */
class IoErrorState {
    var hasError: Boolean = false
}
