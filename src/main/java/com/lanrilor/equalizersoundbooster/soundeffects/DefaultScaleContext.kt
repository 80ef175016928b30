/*
 * Supplies a ScaleContext with density fixed at 1; fold simply delegates to the ScaleContext
 * default implementation.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.CoroutineContext

class DefaultScaleContext : ScaleContext {

    override val density: Float
        get() = 1f

    override fun <R> fold(
        initial: R,
        operation: (acc: R, CoroutineContext.Element) -> R
    ): R {
        return super.fold(initial, operation)
    }
}
