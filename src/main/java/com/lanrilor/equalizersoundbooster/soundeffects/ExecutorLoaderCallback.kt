/*
 * Wraps an emoji metadata loader callback. Each outcome goes to the wrapped callback first, and
 * executor is shut down afterwards in either case.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.MetadataRepo
import java.util.concurrent.ThreadPoolExecutor

/** Passes the emoji metadata load's outcome on, then shuts the loading executor down. */
class ExecutorLoaderCallback(
    private val callback: EmojiCompat.MetadataRepoLoaderCallback,
    private val executor: ThreadPoolExecutor
) : EmojiCompat.MetadataRepoLoaderCallback() {
    override fun onLoaded(metadataRepo: MetadataRepo) {
        // finally shuts the executor down even if the wrapped callback throws. That exception
        // still propagates, and tasks already queued still run.
        try {
            callback.onLoaded(metadataRepo)
        } finally {
            executor.shutdown()
        }
    }

    override fun onFailed(throwable: Throwable?) {
        try {
            callback.onFailed(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
