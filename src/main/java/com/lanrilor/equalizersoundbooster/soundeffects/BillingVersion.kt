/*
 * Three constants; the enum carries no fields or behavior.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/** The Play Billing library generation the app links: its purchases are queried and logged per generation. */
enum class BillingVersion {
    V1,
    V2_V4,
    V5_V7
}
