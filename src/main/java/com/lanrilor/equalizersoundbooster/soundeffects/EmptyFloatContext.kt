/*
 * Coroutine context element that reports a MotionDurationScale scaleFactor of 0 to any Compose
 * code reading it; get, plus and minusKey fall back to the interface defaults.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.MotionDurationScale as FloatCoroutineContext
import kotlin.coroutines.CoroutineContext

object EmptyFloatContext : FloatCoroutineContext {
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? = super.get(key)
    /**
     * fold visits only this one element, as a single-element context does.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = operation(initial, this)
    override fun plus(context: CoroutineContext): CoroutineContext = super.plus(context)
    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext = super.minusKey(key)
    override val scaleFactor: Float
        get() = 0.0f
}
