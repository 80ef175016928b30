/*
 * Keeps all values as untyped nullable fields that start null, so readers cast them to the types
 * they expect.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.concurrent.Executor

// Holds a session's data under general names: the ad measurement session context (session type,
// partner, content url, verification scripts), or the crash reporter's user data (user id, its
// store, the rollouts list, and the worker and handler that write it for the session key).
class UserDataHolder {
    @JvmField var adSessionType: Any? = null
    @JvmField var provider: Any? = null
    @JvmField var contentUrl: Any? = null
    @JvmField var verifications: Any? = null
    @JvmField var userIdRef: Any? = null
    @JvmField var dataStore: Any? = null
    @JvmField var handler: Any? = null
    @JvmField var key: Any? = null
    /**
     * Each holder builds its own MultiStateHolder with argument 7, so holders never share one.
     */
    @JvmField var multiStateHolder: MultiStateHolder = MultiStateHolder(7)
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var fontTypefaceStore: Workers

    // The background worker whose executor writes the user data to disk.
    class Workers(@JvmField val fontStore: Executor)
}
