package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config keys the first-open screens read straight from RemoteConfigInstance.
 */
object RemoteConfigKey {
    /**
     * Where the paywall shows in the first-open flow; "after_onboarding" opens it once onboarding
     * ends.
     */
    const val PAYWALL_POSITION = "paywall_position"
}
