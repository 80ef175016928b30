/*
 * Formats each paid event into a single debug log line that names the value, currency, ad and
 * owning class.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import android.util.Log
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.OnPaidEventListener

/**
 * Paid-event listener of a full-screen ad: logs the revenue the network reports for it. owner is
 * the callback that loaded the ad and kind the slot number its caller gives it.
 */
class PaidListener(private val owner: Any, private val ad: Any, private val kind: Int) : OnPaidEventListener {

    override fun onPaidEvent(adValue: AdValue) {
        // valueMicros is in millionths of the currency unit: 25000 in USD is 0.025 dollars.
        Log.d("ElrinoAd", "paid ${adValue.valueMicros} ${adValue.currencyCode} for $ad (slot $kind of ${owner.javaClass.simpleName})")
    }
}
