/*
 * ANCHORED has ordinal 0 and COLLAPSIBLE has 1, in declared order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * How an AdMob banner is requested: a plain anchored banner, or a collapsible one.
 */
enum class BannerType {
    ANCHORED,
    COLLAPSIBLE
}
