/*
 * The order here fixes each constant's ordinal, from MEMORY_CACHE at 0 to NETWORK at 3.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Where a loaded image came from.
 */
enum class ImageDataSource {
    MEMORY_CACHE,
    MEMORY,
    DISK,
    NETWORK,
}
