/*
 * Request delegate wrapping a CoroutineJob; equality and hash code follow the job, so delegates
 * for one job compare equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class JobRequestDelegate(
    val job: CoroutineJob
) : RequestDelegate {

    override fun equals(other: Any?): Boolean {
        return other is JobRequestDelegate && this.job == other.job
    }

    override fun hashCode() = job.hashCode()

    override fun toString() = "BaseRequestDelegate(job=$job)"
}
