/*
 * Runs collectConfig with the helper and fragment while the fragment is resumed, cancelling it
 * below that state and restarting it on each return.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

class ConfigCollectorJob(private val config: NativeAdHelper, private val configFlow: OnboardingFragment) {
    suspend fun collect() {
        configFlow.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectConfig(config, configFlow) }
    }
}
