/*
 * any stops at the first source that answers yes; with the empty default array, no class is
 * supported.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Schema sources asked in order; a message class is supported when any of them supports it.
 */
class CompositeInfoSource : MessageInfoSource {
    @JvmField
    var sources: Array<MessageInfoSource> = emptyArray()

    override fun isSupported(messageType: Class<*>): Boolean = sources.any { it.isSupported(messageType) }
}
