/*
 * When the holder is an AdUnitIdTriple, loads an interstitial with retry over its high, medium and
 * low priority ad unit ids; any other holder yields null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.main.splash.LauncherActivity
import com.lanrilor.equalizersoundbooster.soundeffects.AdUnitIdTriple as TripleAdUnitId

suspend fun interstitialTimeoutTask(holder: AdParcelable, activity: LauncherActivity, language: Int) = if (holder is TripleAdUnitId) AdActionHelper.ZERO.loadInterstitialWithRetry(activity, holder.adUnitIdHighPriority, holder.adUnitIdMediumPriority, holder.adUnitIdLowPriority) else null
