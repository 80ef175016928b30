package com.lanrilor.equalizersoundbooster.soundeffects

import com.elrino.firstopen.vsltemplate3.language.VslTemplate3Language1Activity

/**
 * Suspending task that consumes the activity's selection flow.
 */
class LanguageActivityCoroutine(
    private val activity: VslTemplate3Language1Activity,
) {
    suspend fun run() {
        // Suspends while FlowTerminal consumes the activity's selection flow, wrapped in a
        // FlowOperator.
        FlowTerminal.consume(FlowOperator(activity.selectionFlow, 5))
    }
}
