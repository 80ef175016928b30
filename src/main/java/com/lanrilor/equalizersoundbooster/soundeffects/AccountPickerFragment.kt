/*
 * One process-wide slot; @JvmStatic lets Java code reach it as a static getter and setter.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The in-app billing service interface that BillingServiceConnection stores when the service
 * binds (null until then, or when the lookup failed).
 */
object AccountPickerFragment {
    @JvmStatic
    var billingService: Any? = null
}
