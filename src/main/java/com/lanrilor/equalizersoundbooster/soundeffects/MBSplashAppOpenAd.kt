/*
 * Shows an app-open ad through the MBridge splash handler. When showAd runs and splashLoader is
 * non-null, it appends a new RelativeLayout to the activity's content view and the loader's splash
 * handler shows into it with mCreativeId, so each call adds one more container.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.google.android.gms.ads.mediation.MediationAdLoadCallback
import com.google.android.gms.ads.mediation.MediationAppOpenAdConfiguration
import com.mbridge.msdk.out.MBSplashHandler

class MBSplashAppOpenAd(
    mediationAppOpenAdConfiguration: MediationAppOpenAdConfiguration,
    mediationAdLoadCallback: MediationAdLoadCallback
) : BaseAppOpenAd(mediationAppOpenAdConfiguration, mediationAdLoadCallback) {

    @JvmField
    var mCreativeId: String? = null

    override fun showAd(context: Context) {
        // The cast throws ClassCastException unless the Context handed to showAd is an Activity.
        val context = context as Activity

        splashLoader?.let {
            val container = RelativeLayout(context)
            val contentView = context.window.decorView.findViewById<ViewGroup>(android.R.id.content)
            contentView.addView(container)
            val splashHandler = it.splashHandler as MBSplashHandler?
            splashHandler?.show(container, mCreativeId)
        }
    }
}
