/*
 * Each constant carries its adapter's class name; FACEBOOK is the only network listed.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A mediation network a native ad can come from, told by its AdMob adapter's class name, which the
 * ad's response info names.
 */
enum class AdNetworkType(val adapterName: String) {
    FACEBOOK("FacebookMediationAdapter")
}
