/*
 * Wraps one of two ad-display requests as a no-argument callable, with kind recording which
 * constructor built it. Kind 1 is built with a placement, and when invoked it hands the owning
 * activity, that placement and the three callbacks to AdShowHelper.showAd. Kind 0 keeps the close
 * callback in payload.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import kotlin.jvm.internal.Intrinsics
import androidx.appcompat.app.AppCompatActivity as BaseActivity
import com.lanrilor.equalizersoundbooster.soundeffects.AdRequestCounter as AdPlacement

class AdShowAction : () -> Unit {
    val kind: Int
    val owner: BaseActivity
    /**
     * Holds the placement for kind 1 and the close callback for kind 0, so any cast of it must
     * match kind.
     */
    val payload: Any?
    val onAdClick: () -> Unit
    val onAdImpression: () -> Unit
    val onNextAction: () -> Unit

    constructor(appOpenResult: AppOpenAdResult?, activity: LauncherActivity, onAdClick: () -> Unit, onAdImpression: () -> Unit, onNextAction: () -> Unit, onAdClose: () -> Unit) {
        kind = 0
        owner = activity
        this.onAdClick = onAdClick
        this.onAdImpression = onAdImpression
        this.onNextAction = onNextAction
        payload = onAdClose
    }

    constructor(owner: BaseActivity, placement: AdPlacement, onAdClick: () -> Unit, onAdImpression: () -> Unit, onNextAction: () -> Unit) {
        kind = 1
        this.owner = owner
        payload = placement
        this.onAdClick = onAdClick
        this.onAdImpression = onAdImpression
        this.onNextAction = onNextAction
    }

    override fun invoke() {
        when (kind) {
            0 -> {
                // The app-open result is never captured, so this check always fails.
                Intrinsics.checkNotNullParameter(null, "\$appOpenResult")
                throw UnexpectedStateException(0)
            }
            else -> {
                // This cast holds only because kind 1 is set solely by the constructor that stores
                // a placement in payload.
                AdShowHelper.showAd(owner, payload as AdPlacement, onAdClick, onAdImpression, onNextAction)
            }
        }
    }
}
