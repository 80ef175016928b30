package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A value not yet mapped into a snapshot, with the tag it keeps.
 */
class PendingValue(@JvmField val value: Any?, @JvmField val tag: Any?)
