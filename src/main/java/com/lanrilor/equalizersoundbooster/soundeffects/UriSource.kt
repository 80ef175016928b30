/*
 * Lets a caller await content loading for a Uri within a coroutine.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.net.Uri

/** Loads content from a URI, suspending until it is done. */
interface UriSource {
    suspend fun load(uri: Uri)
}
