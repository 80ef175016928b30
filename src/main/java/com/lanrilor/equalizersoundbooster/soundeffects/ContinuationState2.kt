package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Hộp chỉ cho phép đọc (không cho sửa) dữ liệu lưu trong file tại [path] trên [fileSystem].
 */
open class ContinuationState2(
    private val fileSystem: FileSystemPort,
    private val path: Path,
) : Operation2 {
    private val scope = TaggedDelegate(6)

    private suspend fun readFromFile(): Editor {
        // After close() sets the flag, every later read throws IllegalStateException before the
        // file is touched.
        if ((scope.delegate as AtomicBoolean).get()) {
            throw IllegalStateException("This scope has already been closed.")
        }
        return try {
            fileSystem.source(path).buffer().use {
                RoboTestInfo.serializer.readFrom(it)
            }
        } catch (e: FileNotFoundException) {
            // Không có file thì trả về dữ liệu mặc định, nếu có thì đọc lại
            if (!fileSystem.exists(path)) {
                Editor(initialized = true)
            } else {
                // If this second read fails too, its exception reaches the caller and is not
                // caught here.
                fileSystem.source(path).buffer().use {
                    RoboTestInfo.serializer.readFrom(it)
                }
            }
        }
    }

    override suspend fun readData(): Editor {
        return readFromFile()
    }

    final override fun close() {
        (scope.delegate as AtomicBoolean).set(true)
    }
}
