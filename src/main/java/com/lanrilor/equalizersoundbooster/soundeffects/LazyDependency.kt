/*
 * Single-method interface; get may return null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A dependency made on first use and kept.
 */
interface LazyDependency {
    fun get(): Any?
}
