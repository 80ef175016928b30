/*
 * Single-method callback, usable as a Kotlin lambda, for the end of both purchase queries.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Told once both purchase queries (in-app and subscriptions) have answered, whatever they answered.
 */
fun interface PurchasesQueriedListener {
    fun onQueryFinished()
}
