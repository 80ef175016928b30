/*
 * Passes its URI and input event to handleInput on the handler's shared flow source when run is
 * called.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.net.Uri
import android.view.InputEvent

class UriInputEventJob(
    private val handler: CacheHolder,
    private val uri: Uri,
    private val event: InputEvent
) {
    suspend fun run() {
        handler.getSharedFlowSource().handleInput(uri, event)
    }
}
