/*
 * The result of create is a non-null Any and is typed no further.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Makes a fresh value each time it is asked.
 */
interface DataSourceFactory {
    fun create(): Any
}
