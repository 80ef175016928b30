/*
 * Turns a rollout state into a list of registry keys and stores it in the user metadata holder.
 * When the stored list changes, it submits a TaskDispatcher2 carrying the new snapshot to the font
 * store's executor.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.Log

class RolloutsStateHandler(val userMetadata: UserDataHolder) {
    fun updateRolloutsState(rolloutsState: RolloutsState) {
        val rolloutAssignmentList =
            rolloutsState.rolloutAssignments.map {
                var parameterValue = it.parameterValue
                // Parameter values are capped at 256 characters
                if (parameterValue.length > 256) {
                    // Keeps characters 0 to 255, so a 300-character value becomes its first 256
                    // characters.
                    parameterValue = parameterValue.substring(0, 256)
                }
                RegistryKey(it.rolloutId, it.parameterKey, parameterValue, it.variantId, it.templateVersion)
            }
        // Replacing and snapshotting share one lock, so the submitted snapshot is the list just
        // written.
        synchronized(userMetadata.multiStateHolder) {
            if (userMetadata.multiStateHolder.replaceItems(rolloutAssignmentList)) {
                val updatedRolloutsState = userMetadata.multiStateHolder.snapshotItems()
                userMetadata.fontTypefaceStore.fontStore.execute(
                    TaskDispatcher2(15, userMetadata, updatedRolloutsState)
                )
            }
        }
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)
    }
}
