package com.lanrilor.equalizersoundbooster.soundeffects

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform

/**
 * The splash's UMP consent request: updates the consent info, shows the consent form when one is
 * available (UMP shows it only if consent is required) and reports back once, with the form or
 * request error if there was one.
 */
class ConsentHelper(val activity: Activity) {
    val consentInformation: ConsentInformation = UserMessagingPlatform.getConsentInformation(activity)

    fun requestConsent(callback: (FormError?) -> Unit) {
        val params = ConsentRequestParameters.Builder().build()
        consentInformation.requestConsentInfoUpdate(activity, params, {
            if (consentInformation.isConsentFormAvailable) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { error -> callback(error) }
            } else {
                callback(null)
            }
        }, { error -> callback(error) })
    }
}
