/*
 * Hands the given Uri to the source of this Load.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.net.Uri

private suspend fun Load.uriLoad(uri: Uri) {
        source.load(uri = uri)
}
