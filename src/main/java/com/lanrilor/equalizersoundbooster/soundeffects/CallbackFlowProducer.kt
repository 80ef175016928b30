/*
 * A channel flow that runs a producer block against a ProducerScope and fails if the channel is
 * still open for sending once the block returns. collectTo delegates to produce. create rebuilds
 * the same kind of flow from the stored block with a new context, capacity or overflow policy, so
 * the block survives when operators fuse the flow. The file suppresses visibility checks because
 * it extends and casts to internal coroutine classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerCoroutine
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.ChannelFlow as BaseChannelFlow

class CallbackFlowProducer<T>(
    function: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) : BaseChannelFlow<T>(context, capacity, onBufferOverflow) {
    private val producer = function
    val block: SuspendLambda = function as SuspendLambda

    override suspend fun collectTo(scope: ProducerScope<T>) = produce(scope)

    suspend fun produce(scope: ProducerScope<T>) {
        producer(scope)
        // ensure production was stopped in favour of closeChannel or other exception
        if (!(scope as ProducerCoroutine<*>).channel.isClosedForSend) {
            // error throws IllegalStateException. A block that ends in awaitClose returns only
            // after the channel closes, so it never reaches this.
            error(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                        "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                        "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): BaseChannelFlow<T> =
        CallbackFlowProducer(block as suspend ProducerScope<T>.() -> Unit, context, capacity, onBufferOverflow)

}
