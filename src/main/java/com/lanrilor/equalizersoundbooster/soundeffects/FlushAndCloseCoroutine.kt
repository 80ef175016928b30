/*
 * Writes a Preferences snapshot to the file at path through okio. It serializes the snapshot with
 * the preferences serializer and flushes it before the file handle is closed. Writes are refused
 * once the flag held in scope.src is set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.WriteScope
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesSerializer as ValueSerializer
import java.util.concurrent.atomic.AtomicBoolean
import okio.FileSystem as StorageFileSystem
import okio.Path as StoragePath
import okio.buffer

import kotlin.Unit

class FlushAndCloseCoroutine(
    fileSystem: StorageFileSystem,
    path: StoragePath,
) : ContinuationState2(fileSystem, path), WriteScope<Preferences> {

    override suspend fun writeData(o: Preferences) {
        // The flag is checked once per call, before the file is opened; when it is true, nothing
        // is written.
        val closed = scope.src as AtomicBoolean
        if (closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        val file = fileSystem.openReadWrite(path)
        var thrown: Throwable? = null
        try {
            // use closes the buffered sink whether or not serialization throws; the handle opened
            // above is closed separately in finally.
            file.sink().buffer().use {
                ValueSerializer.writeTo(o, it)
                file.flush()
            }
        } catch (t: Throwable) {
            thrown = t
        } finally {
            try {
                file.close()
            } catch (t: Throwable) {
                // Keep the body's failure and attach the one from close to it; otherwise rethrow the close failure.
                if (thrown == null) thrown = t else thrown.addSuppressed(t)
            }
        }
        // Thrown only after close has run, so the handle is released even when serialization
        // fails.
        if (thrown != null) throw thrown
        return Unit
    }
}
