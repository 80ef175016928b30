/*
 * Adapts values coming from a flow before passing them to another collector. The kind code set at
 * construction picks a branch that relays, unwraps, projects, filters or tests each value, and
 * FlowAdapter uses the relay code. A value that reaches a casting branch must have the type that
 * branch casts to, or emit throws ClassCastException.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
// Transforms or filters each value according to [kind] before handing it to [downstream].
class MappingCollector(
    private val downstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            MAP_PROTO_LANG -> {
                // Throws if the collecting coroutine was cancelled, so nothing is forwarded after
                // cancellation.
                coroutineContext.ensureActive()
                downstream.emit(value)
            }
            UNPACK_STORE_RESULT -> {
                // Only StoreValue is forwarded, and it is unwrapped first. StoreFailure rethrows
                // its stored exception, and the empty or unknown results throw
                // IllegalStateException, which ends collection.
                when (val result = value as StoreResult) {
                    is StoreValue -> downstream.emit(result.value)
                    is StoreEmpty -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    is StoreFailure -> throw result.exception
                    is StoreUnknown -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                }
            }
            EXTRACT_STATE -> downstream.emit((value as LanguageUiState).listLanguage)
            EXTRACT_SELECTED -> downstream.emit((value as LanguageUiState).languageSelected)
            PASS_NON_NULL -> if (value != null) downstream.emit(value)
            // A null value casts to BaseState? without error but fails the is-check, so it is
            // dropped like any non-success state.
            LET_ORDER -> if ((value as BaseState?) is SuccessState) downstream.emit(value)
            IS_PREMIUM -> downstream.emit((value as FlagState).flag)
            PASS_NON_NULL_PEOPLE -> if ((value as LanguageUiState).languageSelected != null) downstream.emit(value)
            // Maps each state to true when a language is selected and to false otherwise, so
            // unlike the PASS_NON_NULL branches nothing is dropped.
            IS_PREMIUM_UI -> downstream.emit((value as LanguageUiState).languageSelected != null)
            PASS_NON_NULL_ADJUST -> if ((value as LanguageUiState).languageSelected != null) downstream.emit(value)
            IS_PREMIUM_50 -> downstream.emit((value as LanguageUiState).languageSelected != null)
            PASS_NON_NULL_PEOPLE_10 -> if ((value as LanguageUiState).languageSelected != null) downstream.emit(value)
            IS_PREMIUM_APP -> downstream.emit((value as LanguageUiState).languageSelected != null)
            PASS_NON_NULL_ACTION -> if ((value as LanguageUiState).languageSelected != null) downstream.emit(value)
            else -> downstream.emit((value as LanguageUiState).languageSelected != null)
        }
    }

    /**
     * Any kind outside 0 to 13 falls to the else branch, which emits the same boolean test as
     * IS_PREMIUM_APP.
     */
    companion object {
        const val MAP_PROTO_LANG = 0
        const val UNPACK_STORE_RESULT = 1
        const val EXTRACT_STATE = 2
        const val EXTRACT_SELECTED = 3
        const val PASS_NON_NULL = 4
        const val LET_ORDER = 5
        const val IS_PREMIUM = 6
        const val PASS_NON_NULL_PEOPLE = 7
        const val IS_PREMIUM_UI = 8
        const val PASS_NON_NULL_ADJUST = 9
        const val IS_PREMIUM_50 = 10
        const val PASS_NON_NULL_PEOPLE_10 = 11
        const val IS_PREMIUM_APP = 12
        const val PASS_NON_NULL_ACTION = 13
    }
}
