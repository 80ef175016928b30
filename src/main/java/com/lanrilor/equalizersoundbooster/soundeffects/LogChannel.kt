/*
 * Enum with a single constant, so valueOf accepts only CRASHLYTICS.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Names under which SDKs follow session changes.
 */
enum class LogChannel {
    CRASHLYTICS
}
