/*
 * Process-wide map from session subscriber name to its entry, filled by register and read back as
 * a snapshot.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.firebase.sessions.api.SessionSubscriber
import java.util.concurrent.ConcurrentHashMap

/**
 * The SDKs that follow sessions, each under the name it follows as; a session start reports
 * whether each of them collects data.
 */
object SubscriberRegistry {
    /**
     * ConcurrentHashMap lets registrations and reads happen on different threads without extra
     * locking.
     */
    private val subscribers = ConcurrentHashMap<SessionSubscriber.Name, SessionSubscriberEntry>()

    fun register(type: SessionSubscriber.Name, subscriber: SessionSubscriberEntry) {
        // Registering the same name again replaces its earlier entry.
        subscribers[type] = subscriber
    }

    /** A copy of the subscribers registered so far. */
    fun getSubscribers(): Map<SessionSubscriber.Name, SessionSubscriberEntry> = HashMap(subscribers)
}
