/*
 * Feeds EmojiCompat a MetadataRepo built from a font fetched through a font provider request. load
 * wraps the whole fetch in one Runnable. That Runnable ends by calling onLoaded with the repo or,
 * when any step throws, onFailed with what was thrown. The executor field picks the thread, and
 * load reads it under lock, so code that sets it from another thread must also hold lock for load
 * to see the new value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontRequest
import androidx.core.provider.FontsContractCompat
import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.Executor

/**
 * Loads the emoji metadata from a downloadable font: fetches the font from its provider, opens it
 * and reads its metadata, on the executor set under lock (or on the caller's thread when none is set).
 */
class FontMetadataLoader(private val context: Context, private val request: FontRequest) : EmojiCompat.MetadataRepoLoader {
    /**
     * Guards executor; hold it when writing executor so that load reads the current value.
     */
    @JvmField val lock = Any()
    @JvmField var executor: Executor? = null

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        val task = Runnable {
            try {
                // fetchFonts blocks until the provider answers, so with no executor set load
                // blocks its caller for the whole fetch.
                val result = FontsContractCompat.fetchFonts(context, null, request)
                // Result code 0 marks a font the provider returned successfully, and fonts with
                // any other code are skipped. When no font has code 0, the load fails with the
                // overall status code in the message.
                val font = result.fonts.firstOrNull { it.resultCode == 0 }
                    ?: throw RuntimeException("fetchFonts failed (" + result.statusCode + ")")
                val typeface = FontsContractCompat.buildTypeface(context, null, arrayOf(font))
                val buffer = TypefaceCompatUtil.mmap(context, null, font.uri)
                // MetadataRepo.create needs both the typeface and the mapped file bytes, so either
                // one missing ends in onFailed.
                if (typeface == null || buffer == null) throw RuntimeException("Unable to open file.")
                loaderCallback.onLoaded(MetadataRepo.create(typeface, buffer))
            } catch (t: Throwable) {
                loaderCallback.onFailed(t)
            }
        }
        (synchronized(lock) { executor })?.execute(task) ?: task.run()
    }
}
