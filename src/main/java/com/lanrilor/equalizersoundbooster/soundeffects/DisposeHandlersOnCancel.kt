/*
 * Listens for cancellation and then disposes every entry's handle, in array order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal class DisposeHandlersOnCancel(
    val handles: Array<DisposableEntry>
) : CancelListener {
    override fun onCancellation(cause: Throwable) {
        // The cause is ignored; disposal is the same whatever the cause.
        disposeAll()
    }

    fun disposeAll() {
        for (v in handles) v.handle.dispose()
    }
    override fun toString(): String = "DisposeHandlersOnCancel[$handles]"
}
