package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Whether the splash has a banner to show: the ad unit ids it will use, or none.
 */
sealed interface AdDecision

class AdAvailable(val adUnitId: AdParcelable) : AdDecision

object AdNone : AdDecision
