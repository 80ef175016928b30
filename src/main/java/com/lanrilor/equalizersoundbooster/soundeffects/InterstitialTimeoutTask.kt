package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity

/**
 * Only a TripleAdUnitId loads an interstitial, using its high, medium and low ids; anything else
 * gives null.
 */
suspend fun interstitialTimeoutTask(holder: AdParcelable, activity: LauncherActivity, language: Int) = if (holder is TripleAdUnitId) AdProviderFactory.loadInterstitialTriple(activity, holder.adUnitIdHighPriority, holder.adUnitIdMediumPriority, holder.adUnitIdLowPriority, language) else null
