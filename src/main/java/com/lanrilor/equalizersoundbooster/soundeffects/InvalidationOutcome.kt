/*
 * Result of invalidating a scope; IGNORED is its only value.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What invalidating a scope came to; IGNORED: the change concerned no pending composition.
 */
enum class InvalidationOutcome {
    IGNORED,
}
