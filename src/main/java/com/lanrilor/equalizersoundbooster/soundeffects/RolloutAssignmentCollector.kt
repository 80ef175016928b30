package com.lanrilor.equalizersoundbooster.soundeffects

/** Suspending block that runs the captured list against the scope it is invoked with. */
class RolloutAssignmentCollector(val assignments: List<*>) : suspend (MigrationScope) -> Unit {

    /**
     * Any exception from runAll reaches the caller unchanged.
     */
    override suspend fun invoke(scope: MigrationScope) {
        DataMigrations.runAll(assignments, scope)
    }
}
