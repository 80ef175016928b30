/*
 * The live map allows concurrent puts; fetchSessions copies it into a new HashMap, so callers may
 * read or change the copy freely.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.ConcurrentHashMap

/**
 * The SDKs that follow session changes, by name. fetchSessions gives a snapshot, so entries added
 * while it is walked do not disturb the walk.
 */
object CrashlyticsController {
    @JvmField val sessions = ConcurrentHashMap<LogChannel, CrashlyticsSessionSubscriber>()

    fun fetchSessions(): Map<LogChannel, CrashlyticsSessionSubscriber> = HashMap(sessions)
}
