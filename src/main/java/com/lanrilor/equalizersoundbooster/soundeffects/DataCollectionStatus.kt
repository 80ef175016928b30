/*
 * Value holder that pairs the performance and crash collection states with a session sampling
 * rate.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class DataCollectionStatus(
    val performance: CollectionState,
    val crashlytics: CollectionState,
    val sessionSamplingRate: Double
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DataCollectionStatus) return false

        // The states compare by reference, so only the same instance matches. The rate uses
        // Double.compareTo, so NaN equals NaN and 0.0 differs from -0.0.
        if (this.performance !== other.performance) return false
        if (this.crashlytics !== other.crashlytics) return false
        if (this.sessionSamplingRate.compareTo(other.sessionSamplingRate) != 0) return false
        return true
    }

    override fun hashCode(): Int {
        var result = performance.hashCode()
        result = 31 * result + crashlytics.hashCode()
        result = 31 * result + sessionSamplingRate.hashCode()
        return result
    }

    override fun toString(): String {
        return "DataCollectionStatus(performance=$performance, crashlytics=$crashlytics, sessionSamplingRate=$sessionSamplingRate)"
    }
}
