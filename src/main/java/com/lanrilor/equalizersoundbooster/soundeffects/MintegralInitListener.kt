/*
 * Bridges Mintegral's init status callbacks to the mediation callback; when that callback is null,
 * both outcomes are ignored.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.mediation.InitializationCompleteCallback
import com.mbridge.msdk.out.SDKInitStatusListener

/** Reports the Mintegral SDK's init outcome to the mediation's init callback. */
class MintegralInitListener(private val callback: InitializationCompleteCallback?) : SDKInitStatusListener {
    override fun onInitSuccess() {
        callback?.onInitializationSucceeded()
    }

    override fun onInitFail(message: String?) {
        // The failure text embeds the SDK's message, and a null message shows as "null".
        callback?.onInitializationFailed("Mintegral SDK failed to initialize: $message")
    }
}
