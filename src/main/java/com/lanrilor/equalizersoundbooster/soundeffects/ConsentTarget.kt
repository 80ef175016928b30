/*
 * A single callback that takes the result of the consent flow.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** What the consent flow hands its result to: whether personalized ads may be shown. */
interface ConsentTarget {
    fun onConsentResult(canShowPersonalizedAds: Boolean)
}
