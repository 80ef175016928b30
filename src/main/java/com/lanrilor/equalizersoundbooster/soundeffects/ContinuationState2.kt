package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.ReadScope as Operation2
import androidx.datastore.preferences.core.Preferences as Editor
import androidx.datastore.preferences.core.PreferencesSerializer
import java.io.FileNotFoundException
import okio.FileSystem as FileSystemPort
import okio.Path
import okio.buffer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hộp chỉ cho phép đọc (không cho sửa) dữ liệu lưu trong file tại [path] trên [fileSystem].
 */
open class ContinuationState2(
    protected val fileSystem: FileSystemPort,
    protected val path: Path,
) : Operation2<Editor> {
    protected val scope = TaggedDelegate(6)

    private suspend fun readFromFile(): Editor {
        // After close() sets the flag, every later read throws IllegalStateException before the
        // file is touched.
        if ((scope.src as AtomicBoolean).get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        return try {
            fileSystem.source(path).buffer().use {
                PreferencesSerializer.readFrom(it)
            }
        } catch (e: FileNotFoundException) {
            // Không có file thì trả về dữ liệu mặc định, nếu có thì đọc lại
            if (!fileSystem.exists(path)) {
                PreferencesSerializer.defaultValue
            } else {
                // If this second read fails too, its exception reaches the caller and is not
                // caught here.
                fileSystem.source(path).buffer().use {
                    PreferencesSerializer.readFrom(it)
                }
            }
        }
    }

    override suspend fun readData(): Editor {
        return readFromFile()
    }

    final override fun close() {
        (scope.src as AtomicBoolean).set(true)
    }
}
