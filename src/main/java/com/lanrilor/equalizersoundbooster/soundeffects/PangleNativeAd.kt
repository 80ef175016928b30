/*
 * A single public field, null until code assigns the callback; @JvmField lets Java set it
 * directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.mediation.MediationAdCallback

/**
 * A Pangle native ad shown through mediation. Once loaded, its clicks and impressions go to
 * adCallback.
 */
class PangleNativeAd {
    @JvmField
    var adCallback: MediationAdCallback? = null
}
