/*
 * Cancellation exception that carries the cancelled job, treats two instances as equal when
 * message, job and cause match, and skips stack trace capture to make creating one cheap.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job as Job2

public class JobCancellationException public constructor(
    message: String?,
    cause: Throwable?,
    /**
     * The job that was cancelled.
     */
    @Transient
    @JvmField
    public val job: Job2
) : CancellationException(message) {
    init {
        // Only the message goes to the superclass constructor, so a non-null cause is attached
        // here instead.
        if (cause != null) initCause(cause)
    }

    override fun equals(other: Any?): Boolean =
        other === this ||
            other is JobCancellationException &&
            other.message == message &&
            other.job == job &&
            other.cause == cause

    override fun hashCode(): Int =
        (((message?.hashCode() ?: 0) * 31) + job.hashCode()) * 31 + cause.hashCode()

    override fun toString(): String =
        "${super.toString()}; job=$job"

    // Skips capturing the stack trace
    override fun fillInStackTrace(): Throwable {
        // No frames are recorded, so getStackTrace returns an empty array.
        stackTrace = emptyArray()
        return this
    }
}
