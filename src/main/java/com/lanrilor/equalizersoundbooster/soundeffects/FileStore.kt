/*
 * Builds paths only; no file content is ever read or written here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

/**
 * The crash reporter's files: settings sit in rootDir, each session's files in sessions/<id>.
 */
class FileStore(@JvmField val rootDir: File) {
    // The session's directory is made on first use
    fun getSessionFile(sessionId: String, fileName: String): File {
        val sessionDir = File(File(rootDir, "sessions"), sessionId)
        // The result of mkdirs is ignored, so a failure to create the folder shows up only when
        // the file is used.
        sessionDir.mkdirs()
        return File(sessionDir, fileName)
    }
}
