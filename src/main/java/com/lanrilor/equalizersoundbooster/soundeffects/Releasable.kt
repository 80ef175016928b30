/*
 * Callers call release once they are done; each implementer frees what it holds.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Something that holds resources until release is called.
 */
interface Releasable {
    fun release()
}
