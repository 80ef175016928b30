/*
 * Keeps a public lock object, an initially empty callback list and a pending flag that starts
 * false.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class FullyDrawnReporter(
    executor: java.util.concurrent.Executor,
    reportFullyDrawn: () -> Unit
) {
    val lock = Any()
    val reportedCallbacks = ArrayList<Any>()
    var isPending = false

}
