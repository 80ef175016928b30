/*
 * Both ids start null and are written directly through @JvmField; fileStore is fixed when the
 * store is built.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The crash reporter's current session and the app-quality session id linked to it. Readers and
 * writers lock the store itself; fileStore holds each session's files.
 */
class AppQualitySessionStore(@JvmField val fileStore: FileStore) {
    @JvmField var currentSessionId: String? = null
    @JvmField var appQualitySessionId: String? = null
}
