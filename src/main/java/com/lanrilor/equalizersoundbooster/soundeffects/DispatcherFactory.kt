/*
 * Finds the system's emoji font provider and builds a font request config that is tied to the
 * provider package's certificates. It also formats identity names for debug output.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.core.provider.FontRequest

/**
 * Builds the emoji font config from the system's emoji font provider (a system app's content
 * provider that answers the LOAD_EMOJI_FONT action), or null when the device has none.
 */
object DispatcherFactory {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun create(context: Context): EmojiFontConfig? {
        val packageManager = context.packageManager
        // Only providers from system apps count; the first one found is used, and if there is none
        // the result is null.
        val provider = packageManager.queryIntentContentProviders(Intent("androidx.content.action.LOAD_EMOJI_FONT"), 0)
            .mapNotNull { it.providerInfo }
            .firstOrNull { (it.applicationInfo?.flags ?: 0) and ApplicationInfo.FLAG_SYSTEM != 0 } ?: return null
        // getPackageInfo throws NameNotFoundException if the package is missing; the certificates
        // are passed as one set that the provider must be signed with.
        val signatures = packageManager.getPackageInfo(provider.packageName, PackageManager.GET_SIGNATURES).signatures
            ?: return null
        val request = FontRequest(
            provider.authority, provider.packageName, "emojicompat-emoji-font", listOf(signatures.map { it.toByteArray() })
        )
        return EmojiFontConfig(FontMetadataLoader(context, request))
    }

    /** Names an object for debug strings: its simple class name, "@" and its identity hash in hex. */
    @JvmStatic
    fun identityName(obj: Any): String =
        obj.javaClass.simpleName + "@" + String.format("%07x", System.identityHashCode(obj))
}
