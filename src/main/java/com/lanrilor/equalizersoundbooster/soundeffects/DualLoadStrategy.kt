package com.lanrilor.equalizersoundbooster.soundeffects

import android.content.Context
import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as AdUnitId

/**
 * Implémentation de la stratégie utilisant DEUX Ad Units :
 * 1. Ad Unit avec Price Floor élevé
 * 2. Ad Unit avec tous les prix, seulement si la première échoue
 */
class DualLoadStrategy(
    private val adUnitIdHighFloor: AdUnitId,
    private val adUnitIdAllPrice: AdUnitId,
    private val type: Int
) : LoadStrategy() {

    override suspend fun loadAd(context: Context): AdResult {
        // Étape 1: Charger l'Ad Unit avec Price Floor Élevé
        val resultHigh = loadAd(context, adUnitIdHighFloor, type, true)
        // Only a LoadFailureException from the high-floor unit triggers the second load; any other
        // result is returned as is, so at most two loads run, one after the other.
        if (resultHigh !is LoadFailureException) {
            return resultHigh
        }
        // Étape 2: Charger l'Ad Unit avec Tous les Prix
        return loadAd(context, adUnitIdAllPrice, type, false)
    }
}
