/*
 * A suspend function object that, when invoked, calls ItemLoader.fetch with true on the stored
 * loader and returns its SessionResult.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.Continuation

/**
 * The load AdSessionHelper.emitItems runs inside the loader's scope. The continuation argument is
 * unused (null at the call site), as is the helper.
 */
class EmitLambda(
    private val loader: ItemLoader,
    helper: AdSessionHelper,
    continuation: Continuation<*>?
) : suspend () -> SessionResult {
    override suspend fun invoke(): SessionResult = ItemLoader.fetch(loader, true)
}
