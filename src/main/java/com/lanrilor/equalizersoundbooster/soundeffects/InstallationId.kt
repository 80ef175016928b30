/*
 * Holds an installation id and auth token. fetch reads them from the installations API one after
 * the other, token first, and a read that throws leaves that field as an empty string.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.firebase.installations.FirebaseInstallationsApi as InstallationsProvider
import kotlinx.coroutines.tasks.await

data class InstallationId(
    @JvmField val fid: String?,
    @JvmField val authToken: String?
) {
    override fun toString(): String = "FirebaseInstallationId(fid=$fid, authToken=$authToken)"

    companion object {
        /** Reads the installation's id and auth token; one that can't be read is empty. */
        suspend fun fetch(installations: InstallationsProvider): InstallationId {
            val authToken = try {
                // false asks for the current token without forcing a refresh.
                installations.getToken(false).await().token
            } catch (e: Exception) {
                ""
            }
            val fid = try {
                installations.id.await()
            } catch (e: Exception) {
                ""
            }
            return InstallationId(fid, authToken)
        }
    }
}
