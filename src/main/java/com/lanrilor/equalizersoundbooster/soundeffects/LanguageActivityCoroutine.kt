package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.flow.collect

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

/**
 * Suspending task that consumes the activity's selection flow.
 */
class LanguageActivityCoroutine(
    private val activity: VslTemplate3Language1Activity,
) {
    suspend fun run() {
        // Suspends while the activity's selection flow is consumed.
        activity.selectionFlow.collect()
    }
}
