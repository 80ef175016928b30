/*
 * Deletes a file tree and builds a cache subdirectory path under a parent, with rootLength
 * deciding whether the child path is already absolute.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.File

/**
 * Bottom-up order removes each directory's children before the directory. A file already gone
 * counts as deleted, and after one failure the result stays false while the walk keeps going.
 */
fun File.deleteRecursively(): Boolean {
    var allDeleted = true
    for (f in walk(FileWalkDirection.BOTTOM_UP)) {
        if ((f.delete() || !f.exists()) && allDeleted) {
            allDeleted = true
        } else {
            allDeleted = false
        }
    }
    return allDeleted
}

fun File.resolveHttpCacheDir(): File {
    val other = File("UnityAdsHttpCache")
    if (other.path.rootLength() > 0) return other
    val parentStr = toString()
    // "/data" gives "/data/UnityAdsHttpCache"; no separator is inserted after an empty parent or
    // one already ending in a separator.
    return if (parentStr.isEmpty() || parentStr.endsWith(File.separatorChar)) File("$parentStr$other")
    else File("$parentStr${File.separatorChar}$other")
}

// Length of the root part of a path (leading separator, UNC share or drive), 0 when relative
private fun String.rootLength(): Int {
    val separator = File.separatorChar
    val first = indexOf(separator, 0)
    if (first == 0) {
        // With '/', "//host/share/x" returns 13, just past the share's separator.
        if (length > 1 && this[1] == separator) {
            val second = indexOf(separator, 2)
            if (second >= 0) {
                val third = indexOf(separator, second + 1)
                return if (third >= 0) third + 1 else length
            }
        }
        return 1
    }
    if (first > 0 && this[first - 1] == ':') return first + 1
    if (first == -1 && endsWith(':')) return length
    return 0
}
