package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle.Event as LifecycleEvent
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Base class for activity ad loaders: network check, config, reload flag, lifecycle state.
 *
 * @param context Activity used as context for ads.
 * @param lifecycleOwner Owner for lifecycle; loader attaches as observer.
 * @param config Ad config for this ad type.
 */
abstract class ActivityAdLoader(
    val context: Activity,
    val lifecycleOwner: LifecycleOwner,
    val config: AdConfig,
) {
    var userEnableReload = true
    /**
     * Shared flag, atomic so it can be set and read from different threads.
     */
    val cancelled = AtomicBoolean(false)
    /**
     * Starts at ON_ANY until the first lifecycle event arrives.
     */
    val lifecycleState = MutableStateFlow(LifecycleEvent.ON_ANY)
    init {
        // Registered in init, so every subclass instance observes lifecycleOwner from
        // construction.
        lifecycleOwner.lifecycle.addObserver(LifecycleCallback(this, 1))
    }
    /**
     * Both the config switch and the user's reload flag must be true.
     */
    fun canLoad() = config.isEnabled && userEnableReload

    /** Gate: premium allows, config allows, network connected */
    fun isReadyToLoad(): Boolean
        = isAdsAllowed() && isNetworkConnected()

    /** True when Ads are not blocked by premium or config. */
    fun isAdsAllowed(): Boolean
        = !PurchaseManager.getInstance().isPurchased && config.isAllowed

    /** True when the device has an active network connection. */
    fun isNetworkConnected(): Boolean
        {
            // Any failure getting the connectivity service counts as no network, not an exception.
            @Suppress("DEPRECATION")
            val networkInfo = runCatching {
                (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
            }.getOrNull()

            @Suppress("DEPRECATION")
            return networkInfo != null && networkInfo.isConnected
        }

    fun setFlagUserEnableReload(enable: Boolean) {
        // Changes canLoad right away; isReadyToLoad does not read this flag.
        userEnableReload = enable
        logE("setFlagUserEnableReload($enable)")
    }
    companion object {
        /**
         * Messages passed here are discarded.
         */
        @JvmStatic
        fun logE(message: String) {
            // Logging is disabled.
        }
        @JvmStatic
        fun logCancel(message: String) = logE("$message not execute because has called cancel()")
    }

}
