package com.lanrilor.equalizersoundbooster.soundeffects

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.core.content.ContextCompat

/**
 * Builds the HTTP fetcher's connectivity checker (an OptionsHolder) for a context. Without a
 * ConnectivityManager or the ACCESS_NETWORK_STATE permission it always reports online; otherwise it
 * reports whether the active network has internet capability.
 */
class OptionsFactory : (Context) -> Any {

    override fun invoke(context: Context): Any {
        val manager = ContextCompat.getSystemService(context, ConnectivityManager::class.java)
        if (manager == null || ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_NETWORK_STATE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return ONLINE
        }
        return object : OptionsHolder {
            override fun isOnline(): Boolean {
                val network = manager.activeNetwork ?: return false
                val capabilities = manager.getNetworkCapabilities(network) ?: return false
                return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            }
        }
    }

    companion object {
        @JvmField
        val INSTANCE = OptionsFactory()

        private val ONLINE = object : OptionsHolder {
            override fun isOnline() = true
        }
    }
}
