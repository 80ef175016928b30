/*
 * Holds one optional entry per subscription period; any period may be null.
 */
package com.elrino.billing.model

import androidx.annotation.Keep

@Keep
data class Packages(
    val weekly: Weekly?,
    val monthly: Monthly?,
    val quarterly: Quarterly?,
    val yearly: Yearly?,
    val lifetime: Lifetime?
)
