package com.lanrilor.equalizersoundbooster.soundeffects

import kotlinx.coroutines.CompletableDeferred

/**
 * Holds the controller whose gate SuspendAction3 waits on.
 */
class ActionHost(val controller: Controller) {
    /** The gate opens once, when complete(Unit) is called on it; awaiting it then returns at once. */
    class Controller(val gate: CompletableDeferred<Unit> = CompletableDeferred())
}
