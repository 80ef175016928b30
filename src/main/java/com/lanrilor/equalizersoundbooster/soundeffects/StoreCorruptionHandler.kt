/*
 * Recovery hook for a data store: given the corruption exception, which may be null, it returns
 * the data to use instead.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.CorruptionException

/**
 * Produces replacement data when a stored file turns out to be corrupt.
 */
interface StoreCorruptionHandler {
    fun handleCorruption(exception: CorruptionException?): Any?
}
