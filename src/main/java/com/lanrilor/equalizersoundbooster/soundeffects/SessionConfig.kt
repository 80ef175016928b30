package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Crash-report settings: when they expire, the session limits, the feature flags and the
 * on-demand upload rate and back-off.
 */
class SessionConfig(
    val expiresAt: Long,
    val sessionLimits: SessionLimits,
    val featureFlags: FeatureFlags,
    val uploadRatePerMinute: Double,
    val backoffBase: Double,
    val backoffStepSeconds: Int
)

/**
 * How many custom exception events a session may record.
 */
class SessionLimits(val maxCustomExceptionEvents: Int)

/**
 * Which crash data is collected: reports, ANRs and build ids.
 */
class FeatureFlags(val collectReports: Boolean, val collectAnrs: Boolean, val collectBuildIds: Boolean)
