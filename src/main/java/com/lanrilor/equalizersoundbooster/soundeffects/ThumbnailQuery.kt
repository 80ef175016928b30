/*
 * Whoever receives a non-null Cursor owns it and must close it.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.database.Cursor
import android.net.Uri

/**
 * Looks up the media-store thumbnail rows of one media item.
 */
interface ThumbnailQuery {
    fun query(uri: Uri): Cursor?
}
