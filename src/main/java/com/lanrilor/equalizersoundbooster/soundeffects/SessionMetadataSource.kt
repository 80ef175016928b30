/*
 * Builds a SessionMetadata from the Firebase app's options, the package manager and Build fields,
 * reading them fresh on every call.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.os.Build
import com.google.firebase.FirebaseApp as AppInstance

/**
 * Reads the app and device details that session events carry.
 */
object SessionMetadataSource {
    fun metadataFor(firebaseApp: AppInstance): SessionMetadata {
        val context = firebaseApp.applicationContext
        val packageName = context.packageName
        // A package that can't be read reports an empty version.
        val versionName = try {
            // Flag 0 asks for no extra package data, and a null versionName also becomes an empty
            // string.
            context.packageManager.getPackageInfo(packageName, 0).versionName ?: ""
        } catch (e: Exception) {
            ""
        }
        // Model and OS release fall back to empty strings when Build gives null.
        return SessionMetadata(
            firebaseApp.options.applicationId,
            packageName,
            versionName,
            Build.MODEL ?: "",
            Build.VERSION.RELEASE ?: ""
        )
    }
}
