/*
 * Both slots are process-wide, start null and stay set until some caller assigns null.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Holds the showing onboarding screen's callback; the first-open object clears it when the flow
 * ends, so the finished screen is not kept.
 */
object ActivityLifecycleHolder {
    @JvmField
    var callback: (() -> Unit)? = null

    // Told the paywall's source when a purchase succeeds there
    @JvmField
    var purchaseListener: ((String) -> Unit)? = null
}
