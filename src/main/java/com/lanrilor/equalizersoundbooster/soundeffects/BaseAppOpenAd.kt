/*
 * Base for mediated app-open ads. It keeps the mediation configuration and load callback given at
 * construction.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration

/**
 * Base of the mediated app-open ads: keeps the load's configuration and callback and, once set, the
 * splash loader that holds the network's splash handler; each subclass shows the ad its own way.
 */
abstract class BaseAppOpenAd(
    @JvmField val adConfiguration: MediationAppOpenAdConfiguration,
    @JvmField val adLoadCallback: MediationAdLoadCallback
) {
    /**
     * Null until set. The SplashLoader's handler is untyped and may itself be null.
     */
    @JvmField
    var splashLoader: SplashLoader? = null

    abstract fun showAd(context: Context)

    /** Holds the splash handler that the network's load made. */
    class SplashLoader(@JvmField val splashHandler: Any?)
}
