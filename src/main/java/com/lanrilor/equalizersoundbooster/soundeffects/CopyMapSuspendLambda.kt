package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * before edits a fresh copy of the map; this editor's map stays unchanged.
 */
suspend fun Editor.copyMapSuspendLambda(
    before: suspend (Editor) -> Unit
): Editor {
    return Editor(asMap().toMutableMap(), false)
        .apply { before(this) }
}
