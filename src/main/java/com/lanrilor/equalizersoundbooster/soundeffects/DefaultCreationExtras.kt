package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Empty extras: every lookup returns null, whatever the key.
 */
object DefaultCreationExtras : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
}
