/*
 * Wraps a single throwable in a BaseHolder, exposed as a public Java field.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class FinalExceptionHolder(@JvmField val finalException: Throwable) : BaseHolder()
