/*
 * Represents a failed load as an exception that is also an AdResult, with its message taken from
 * the error's getErrorMessage(). Two instances are equal when both the error and the placement are
 * equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class LoadFailureException constructor(
    @JvmField val loadError: AdSessionHelper?,
    @JvmField val placement: String?
) : Exception(loadError?.getErrorMessage()), AdResult {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoadFailureException) return false

        if (loadError != other.loadError) return false
        if (placement != other.placement) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0. This keeps hashCode consistent with equals, which treats two
        // nulls as equal.
        var result = loadError?.hashCode() ?: 0
        result = 31 * result + (placement?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "FailToLoad(${loadError?.getErrorMessage() ?: "error"})"
}
