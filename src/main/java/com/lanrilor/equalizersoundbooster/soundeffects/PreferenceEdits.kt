/*
 * Starts DataStore's suspending edit on the calling thread with no dispatcher, so a caller holding
 * only a raw Continuation can use it. If the edit finishes without suspending, its Preferences
 * come back as the return value and the continuation is not resumed. If transform throws, nothing
 * is written and the error leaves either through the continuation or straight out of edit.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The compiled-form coroutines' DataStore edit: runs transform on the store's preferences and
// resumes continuation with the new ones, or returns COROUTINE_SUSPENDED while it waits.
object PreferenceEdits {
    fun edit(store: PreferenceStore, transform: suspend (MutablePreferences) -> Unit, continuation: Continuation<Preferences>): Any? =
        suspend { store.edit(transform) }.startCoroutineUninterceptedOrReturn(continuation)
}
