/*
 * The result of get is nullable, so callers must allow for null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Hands out a dependency each time it is asked.
 */
interface DependencyProvider {
    fun get(): Any?
}
