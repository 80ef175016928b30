/*
 * A contract for taking input events tagged with the uri they arrived for.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.net.Uri
import android.view.InputEvent

/** Takes input events that arrive for a uri (UriInputEventJob hands them on). */
interface SharedFlowSource {
    /**
     * Suspends, so whoever feeds events waits until each one has been taken.
     */
    suspend fun handleInput(uri: Uri, event: InputEvent)
}
