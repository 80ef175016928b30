/*
 * Suspending iterator over a SelectChannel. hasNext claims the next receive index, finds the
 * segment and cell for it and tries to take an element, which it keeps in state for next to
 * return. When the cell has nothing yet, the iterator suspends and registers itself as the cell's
 * waiter. Later selections go to the stored continuation, and resumeWithHasNext ends the wait when
 * the channel closes. Calls must alternate, hasNext then next, because next resets state to
 * UNDEFINED.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class ChannelIterator<E>(val channel: SelectChannel<E>) : SelectionListener {
    // Element received by `hasNext`, UNDEFINED or CLOSED
    var state: Any? = ChannelConstants.UNDEFINED
    /**
     * Holds the continuation of a suspended hasNext; it is cleared before this class resumes it.
     */
    var continuation: CancellableContinuation? = null
    suspend fun hasNext(): Boolean {
        // If an earlier hasNext kept an element that next has not yet taken, this skips straight
        // to returning true.
        if (state == ChannelConstants.UNDEFINED || state === ChannelConstants.CLOSED) {
            var segment: Segment<E?> = SelectChannel.receiveSegmentUpdater[channel] as Segment<E?>
            while (true) {
                if (!channel.isClosedForReceive) {
                    // Each call takes a unique receive index; for example, with a segment size of
                    // 32, index 70 maps to segment 2, cell 6.
                    val r = SelectChannel.receiversCounterUpdater.getAndIncrement(channel)
                    val id = r / ChannelConstants.SEGMENT_SIZE

                    val i = (r % ChannelConstants.SEGMENT_SIZE).toInt()
                    if (segment.id != id) {
                        // If the segment can't be found, this index is given up and the loop
                        // claims the next one.
                        segment = channel.findSegment(id,segment) ?:continue
                    }
                    // No waiter is passed on this first try, so the iterator is not registered and
                    // PROCESSING is treated as impossible.
                    val result = channel.updateCellReceive(segment, i, r, null)
                    when (result) {
                        ChannelConstants.PROCESSING -> {
                            throw IllegalStateException("unreachable")
                        }
                        ChannelConstants.RESUME_PENDING -> {
                            // The cell can't be used. Older segments are released only when the
                            // index is below the senders count, and then a new index is claimed.
                            if (r < channel.sendersCounter())
                                segment.cleanPrev()
                            continue
                        }
                        ChannelConstants.SUSPEND -> {
                            // The lambda returns either an immediate result or the suspension
                            // marker from getResult, so hasNext suspends only when no element
                            // arrived during registration.
                            return suspendCoroutineUninterceptedOrReturn sc@{ frame ->
                                val cont = getOrCreateCancellableContinuation(frame.intercepted())
                                try {
                                    // The continuation is stored before registering, so an
                                    // onItemSelected call for this cell finds it.
                                    this.continuation = cont
                                    val updCellResult = channel.updateCellReceive(segment, i, r, this)
                                    when {
                                        updCellResult === ChannelConstants.PROCESSING -> {
                                            // The cell now records this iterator as its waiter,
                                            // and the segment and cell index go to the
                                            // continuation.
                                            onItemSelected(segment, i)
                                        }
                                        updCellResult === ChannelConstants.RESUME_PENDING -> {
                                            if (r < channel.sendersCounter()) {
                                                segment.cleanPrev()
                                            }
                                            // Retry receiving with this iterator registered as the waiter
                                            var retrySegment: Segment<E?> = SelectChannel.receiveSegmentUpdater[channel] as Segment<E?>
                                            // This is the same claiming loop as the outer one,
                                            // except that each attempt registers this iterator as
                                            // the waiter.
                                            while (true) {
                                                if (channel.isClosedForReceive) {
                                                    // If the channel closes during the retry, the
                                                    // waiting call is resumed with false, or with the
                                                    // close cause as a failure.
                                                    ChannelIterator.resumeWithHasNext(this)
                                                    break
                                                }
                                                val retryIndex = SelectChannel.receiversCounterUpdater.getAndIncrement(channel)
                                                val retryId = retryIndex / ChannelConstants.SEGMENT_SIZE
                                                val retryCell = (retryIndex % ChannelConstants.SEGMENT_SIZE).toInt()
                                                if (retrySegment.id != retryId) {
                                                    retrySegment = channel.findSegment(retryId, retrySegment) ?: continue
                                                }
                                                val retryResult = channel.updateCellReceive(retrySegment, retryCell, retryIndex, this)
                                                when {
                                                    retryResult === ChannelConstants.PROCESSING -> {
                                                        onItemSelected(retrySegment, retryCell)
                                                        break
                                                    }
                                                    retryResult === ChannelConstants.RESUME_PENDING -> {
                                                        if (retryIndex < channel.sendersCounter()) {
                                                            retrySegment.cleanPrev()
                                                        }
                                                    }
                                                    retryResult === ChannelConstants.SUSPEND -> {
                                                        throw IllegalStateException("unexpected")
                                                    }
                                                    else -> {
                                                        retrySegment.cleanPrev()
                                                        // An element was taken directly. Storing it and
                                                        // resuming with true before getResult lets hasNext
                                                        // return true without suspending.
                                                        this.state = retryResult
                                                        this.continuation = null
                                                        cont.resume(true, null)
                                                        break
                                                    }
                                                }
                                            }
                                        }
                                        else -> {
                                            segment.cleanPrev()
                                            this.state = updCellResult
                                            this.continuation = null
                                            cont.resume(true, null)
                                        }
                                    }
                                } catch (e: Throwable) {
                                    // On any failure while registering, the claimed continuation
                                    // is released before the exception propagates.
                                    cont.releaseClaimedReusableContinuation()
                                    throw e
                                }
                                cont.getResult()
                            }
                        }
                        else -> {
                            // An element was taken without waiting: older segments are released
                            // and the element is kept for next.
                            segment.cleanPrev()
                            state = result
                            return true
                        }
                    }
                }
                // Reached once the channel is closed for receive: state becomes CLOSED, and a
                // close cause, if there is one, is thrown instead of returning false.
                state = ChannelConstants.CLOSED
                val ex = channel.closeCause
                if (ex != null) throw ex
                return false
            }
        }
        return true
        
    }

    operator fun next(): E {
        val result = state
        // Calling next twice without hasNext in between fails here, because the first call resets
        // state to UNDEFINED.
        check(result !== ChannelConstants.UNDEFINED) { "`hasNext()` has not been invoked" }
        state = ChannelConstants.UNDEFINED
        // This throws the channel's receive exception when hasNext found the channel closed.
        if (result === ChannelConstants.CLOSED) throw (channel.receiveException())
        @Suppress("UNCHECKED_CAST")
        return result as E
    }

    override fun onItemSelected(select: SegmentBase, index: Int) {
        continuation?.onItemSelected(select, index)
    }
    companion object {
        @JvmStatic
        fun <E> resumeWithHasNext(it: ChannelIterator<E>) {
            // A stored continuation is required. It is cleared before resuming, so the iterator
            // keeps no old waiter.
            val cont = it.continuation!!
            it.continuation = null
            it.state = ChannelConstants.CLOSED
            val ex = it.channel.closeCause
            if (ex == null) cont.resumeWith(Result.success(false))
            else cont.resumeWith(Result.failure(ex))
        }
    }
}
