package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An entry that sorts by its key.
 */
class NamedEntry(val key: String)
