/*
 * A support check for message classes: only kind 0 accepts, and only for subclasses of
 * GeneratedMessageLite.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.preferences.protobuf.GeneratedMessageLite

/**
 * The schema sources built in: kind 0 describes the generated lite messages, any other kind
 * describes none (the stand-in when no descriptor source is present).
 */
class BuiltInInfoSources(private val kind: Int) : MessageInfoSource {
    /**
     * Any kind other than 0 answers false for every class; for example, BuiltInInfoSources(1)
     * supports nothing.
     */
    override fun isSupported(messageType: Class<*>): Boolean =
        kind == 0 && GeneratedMessageLite::class.java.isAssignableFrom(messageType)

    companion object {
        // GENERATED is the shared kind-0 instance.
        @JvmField
        val GENERATED = BuiltInInfoSources(0)
    }
}
