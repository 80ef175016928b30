/*
 * Each constant carries its file suffix; for example, ZIP's temporary suffix is ".temp.zip".
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The kinds of animation file kept in the network cache, with the file extension each is saved under.
 */
enum class CacheExtension(@JvmField val extension: String) {
    JSON(".json"),
    ZIP(".zip");

    // A file still being written carries ".temp" before its extension.
    fun tempExtension(): String = ".temp$extension"
}
