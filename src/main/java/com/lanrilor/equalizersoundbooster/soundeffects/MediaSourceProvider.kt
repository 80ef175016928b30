/*
 * One method with an untyped input, so each implementation decides which kinds of input it
 * accepts.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.media.MediaMetadataRetriever

/**
 * Points a MediaMetadataRetriever at a video held in some input, such as a ByteBuffer.
 */
interface MediaSourceProvider {
    fun setRetrieverSource(retriever: MediaMetadataRetriever, input: Any)
}
