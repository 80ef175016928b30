/*
 * Like MediaSourceProvider, but its single method also accepts a null source object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.MediaMetadataRetriever

/**
 * Points a MediaMetadataRetriever at one kind of video source.
 */
interface MediaSourceSetter {
    fun initialize(mediaMetadataRetriever: MediaMetadataRetriever, obj: Any?)
}
