/*
 * A two-state switch; the enum holds no data beyond its constants.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Whether a load may read from and write to one cache.
 */
enum class CachePolicy {
    ENABLED,
    DISABLED,
}
