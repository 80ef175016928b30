/*
 * Implementations turn one OpenHelperConfig into the SupportDatabase that opens its database.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Creates the open helper of one database.
 */
interface OpenHelperFactory {
    fun create(config: OpenHelperConfig): SupportDatabase
}
