package com.lanrilor.equalizersoundbooster.soundeffects

import com.lanrilor.equalizersoundbooster.soundeffects.OnlyId as OnlyAdUnitId

// Class All Ad Setup
open class RequestBase(
    val adUnit: OnlyAdUnitId,
    val enabled: Boolean,
    open val retryCount: Int
) : AdConfig {

    /**
     * Wraps a raw ad unit id string in OnlyAdUnitId.
     */
    constructor(idAds: String, enabled: Boolean, retryCount: Int) : this(
        OnlyAdUnitId(idAds),
        enabled,
        retryCount
    )

    /**
     * Always true, whatever enabled holds.
     */
    override fun isAllowed(): Boolean = true
    override fun isEnabled(): Boolean = enabled
    val timeoutMillis: Long = 500L

    var items: List<Any?> = emptyList()

    /** Layouts to show the ad in, by the mediation network that served it. */
    var layoutMediation: List<NativeLayoutMediation> = emptyList()

}
