/*
 * Holds one nullable image link, kept from shrinking by @Keep.
 */
package com.elrino.billing.model

import androidx.annotation.Keep

@Keep
data class Image(
    val link: String?
)
