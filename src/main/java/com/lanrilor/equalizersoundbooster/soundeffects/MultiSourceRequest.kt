/*
 * Holds two ad unit ids built from raw strings, passes only the high-floor one to RequestBase, and
 * answers the base checks from its own fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as OnlyAdUnitId

class MultiSourceRequest private constructor(
    val highFloorAdUnit: OnlyAdUnitId,
    val allPriceAdUnit: OnlyAdUnitId,
    enabled: Boolean,
    retryCount: Int
) : RequestBase(
    highFloorAdUnit,
    enabled,
    retryCount
){

    constructor(idAdHighFloor: String, idAdAllPrice: String, enabled: Boolean, retryCount: Int) :
        this(OnlyAdUnitId(idAdHighFloor), OnlyAdUnitId(idAdAllPrice), enabled, retryCount)

    val enabled2: Boolean =enabled

    /**
     * Fixed at true, so isAllowed always returns true.
     */
    val active2: Boolean = true

    val retryCount2: Int =retryCount

    override fun isAllowed(): Boolean {
        return active2
    }

    override fun isEnabled(): Boolean {
        return enabled2
    }

    override val retryCount: Int
        get() = retryCount2


}
