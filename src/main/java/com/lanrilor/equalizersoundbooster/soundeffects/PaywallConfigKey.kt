package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config of the paywall (JSON); the splash copies it into the billing store, where
 * PayWallStyle reads it.
 */
object PaywallConfigKey : StringConfig(PayWallStyle.PAYWALL_CONFIG_KEY)
