@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.CoroutineContext

/**
 * Flow whose producer block must end in awaitClose; produce fails if the block returns with the
 * channel still open.
 */
class CallbackFlowProducer<T>(
    function: suspend ResultHolder.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : ChannelFlow<T>(function, context, capacity, onBufferOverflow) {
    val block: SuspendLambda = function as SuspendLambda

    override suspend fun produce(scope: ResultHolder) {
        super.produce(scope)
        // ensure production was stopped in favour of closeChannel or other exception
        if (!(scope as ProducerCoroutine).channel.isClosedForSend) {
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    /**
     * Fusing with a new context or buffer keeps the same block, so each copy keeps the awaitClose
     * check.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BaseChannelFlow<T> =
        CallbackFlowProducer(block as suspend ResultHolder.() -> Unit, context, capacity, onBufferOverflow)

}
