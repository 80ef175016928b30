/*
 * Because Key is the companion, context[ScaleContext] finds this element. Adding another replaces
 * it, since each key appears once in a context.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.CoroutineContext

/**
 * A coroutine context element that carries the display density; a context holds at most one.
 */
interface ScaleContext : CoroutineContext.Element {
    val density: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<ScaleContext>
}
