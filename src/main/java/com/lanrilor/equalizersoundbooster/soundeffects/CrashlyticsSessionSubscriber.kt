package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Crashlytics' entry among the session followers; sessionState is where it keeps the ids.
 */
class CrashlyticsSessionSubscriber(@JvmField val sessionState: AppQualitySessionStore)
