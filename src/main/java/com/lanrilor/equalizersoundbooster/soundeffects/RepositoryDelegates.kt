/*
 * Holds a one-entry property metadata array; index 0 describes the preferenceStore extension on
 * Context.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import kotlin.reflect.KProperty

/** The properties PreferenceRepository.kt delegates, in the order they are declared there. */
object RepositoryDelegates {
    val delegatedProperties: Array<KProperty<*>> = arrayOf(Context::preferenceStore)
}
