/*
 * One public mutable field, null until the mediation callback is assigned; @JvmField exposes it to
 * Java directly.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.google.android.gms.ads.mediation.MediationRewardedAdCallback

/**
 * A Pangle rewarded ad given to the mediation layer; its callback hears shows, clicks, rewards and closes.
 */
class PangleRewardedAd {
    @JvmField
    var mediationRewardedAdCallback: MediationRewardedAdCallback? = null
}
