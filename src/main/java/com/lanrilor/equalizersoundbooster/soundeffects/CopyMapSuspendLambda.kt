/*
 * Runs before on toMutablePreferences()'s result and returns that result, not the receiver.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.preferences.core.MutablePreferences as Editor

suspend fun Editor.copyMapSuspendLambda(
    before: suspend (Editor) -> Unit
): Editor {
    return toMutablePreferences()
        .apply { before(this) }
}
