/*
 * Implementations only need to supply the ad unit id the request targets.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One banner request to an ad network; equal requests ask for the same banner.
 */
interface AdRequestParams {
    fun getAdUnitId(): String
}
