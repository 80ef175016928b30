package com.lanrilor.equalizersoundbooster.soundeffects

/** Suspending block that runs the captured list against the scope it is invoked with. */
class RolloutAssignmentCollector(val assignments: List<*>) : suspend (TaskScope) -> Unit {

    /**
     * Any exception from runAll reaches the caller unchanged.
     */
    override suspend fun invoke(scope: TaskScope) {
        MethodInvokerBase.runAll(assignments, scope)
    }
}
