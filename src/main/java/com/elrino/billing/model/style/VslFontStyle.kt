/*
 * Groups four integer font values, one per weight: regular, medium, bold and semi-bold.
 */
package com.elrino.billing.model.style

import androidx.annotation.Keep

@Keep
data class VslFontStyle(
    val regular: Int,
    val medium: Int,
    val bold: Int,
    val semiBold: Int
)
