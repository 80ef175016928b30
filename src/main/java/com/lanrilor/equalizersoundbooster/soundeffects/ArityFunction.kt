/*
 * Only the parameter count is exposed; invoking the function is left to implementers.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A function object that knows how many parameters it takes.
 */
interface ArityFunction {
    fun getArity(): Int
}
