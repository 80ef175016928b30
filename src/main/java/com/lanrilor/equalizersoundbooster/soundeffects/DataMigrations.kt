/*
 * Runs a data store's start-up migrations. MigrationScope offers one updateData call, and runAll
 * chains every willing migration through that call. Only after the update returns does it call the
 * clean-ups of the migrations that actually ran.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.datastore.core.DataMigration

/** What a store's start-up tasks get on its first read: one chance to rewrite the stored data. */
interface MigrationScope {
    suspend fun updateData(transform: suspend (Any?) -> Any?): Any?
}

/** Runs a store's data migrations when it starts. */
object DataMigrations {
    /**
     * Feeds the stored data through every migration that asks for it, in one update; afterwards
     * the clean-ups of the migrations that ran are called, and the first clean-up failure is
     * thrown once all have run (later ones are added to it as suppressed).
     */
    suspend fun runAll(migrations: List<*>, scope: MigrationScope) {
        val ran = ArrayList<DataMigration<Any?>>()
        scope.updateData { startingData ->
            var data = startingData
            for (item in migrations) {
                // Generics are erased, so this cast checks only for DataMigration; any other item
                // in the list throws ClassCastException.
                @Suppress("UNCHECKED_CAST")
                val migration = item as DataMigration<Any?>
                // Each migration sees the data as the earlier ones left it, so list order matters;
                // for example, A then B gives B.migrate(A.migrate(start)).
                if (migration.shouldMigrate(data)) {
                    ran.add(migration)
                    data = migration.migrate(data)
                }
            }
            data
        }
        // Clean-ups start only after the whole update has returned, so none runs while the data is
        // still being rewritten.
        var failure: Throwable? = null
        for (migration in ran) {
            try {
                migration.cleanUp()
            } catch (e: Throwable) {
                if (failure == null) failure = e else failure.addSuppressed(e)
            }
        }
        if (failure != null) throw failure
    }
}
