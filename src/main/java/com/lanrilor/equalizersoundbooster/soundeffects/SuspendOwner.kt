package com.lanrilor.equalizersoundbooster.soundeffects

/** A preference store that takes an editor's changes. */
interface SuspendOwner {
    suspend fun commit(editor: Editor)
}
