/*
 * The return type allows null, so callers must handle a factory that yields nothing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Makes a new object each time one is needed, as a pool does when it is empty.
 */
interface ObjectFactory {
    fun create(): Any?
}
