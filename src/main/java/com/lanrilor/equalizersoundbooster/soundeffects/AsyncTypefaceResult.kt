/*
 * Wraps one nullable result so that two wrappers compare and hash equal exactly when their results
 * are equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class AsyncTypefaceResult(val result: Any?) {
    override fun equals(other: Any?): Boolean =
        other is AsyncTypefaceResult && result == other.result

    override fun hashCode(): Int = result?.hashCode() ?: 0

    override fun toString(): String = "AsyncTypefaceResult(result=$result)"
}
