/*
 * Loads emoji metadata for EmojiCompat off the main thread.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import androidx.emoji2.text.EmojiCompat
import com.appsflyer.internal.OooO0Oo
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** Loads the emoji metadata from the system font provider on its own background thread. */
class BackgroundEmojiLoader(context: Context) : EmojiCompat.MetadataRepoLoader {
    /**
     * The application context is kept, so the loader holds no shorter-lived context.
     */
    @JvmField val context: Context = context.applicationContext

    override fun load(loaderCallback: EmojiCompat.MetadataRepoLoaderCallback) {
        // Each load makes its own pool of at most one thread. That thread starts for the queued
        // task and ends after 15 idle seconds.
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque())
        executor.allowCoreThreadTimeOut(true)
        executor.execute(OooO0Oo(this, loaderCallback, executor, 15))
    }
}
