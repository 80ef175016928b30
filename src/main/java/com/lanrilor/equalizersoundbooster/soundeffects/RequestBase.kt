package com.lanrilor.equalizersoundbooster.soundeffects

// Class All Ad Setup
open class RequestBase(
    val adUnit: OnlyAdUnitId,
    override val enabled: Boolean,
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
    override val active: Boolean = true
    val timeoutMillis: Long = 500L

    var items: List<Any?> = emptyList()

}
