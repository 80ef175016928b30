/*
 * Bundles a Material3 colour scheme with the app's own named colour roles (text, border, grey
 * shades, main colours, status bar and billing states), so a theme can be passed around as one
 * object. Equality, hashing and the string form each cover all nineteen properties in declaration
 * order, so two schemes match only when every role matches. Any property added to the constructor
 * must also be added to equals, hashCode and toString; otherwise schemes that differ only in that
 * property will compare equal.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.material3.ColorScheme as ColorMaterial

class ColorScheme(
    val material: ColorMaterial,
    val textPrimary: ColorValue,
    val textHighMediumEmp: ColorValue,
    val textSecondary: ColorValue,
    val textDisable: ColorValue,
    val border: ColorValue,
    val grey50: ColorValue,
    val grey100: ColorValue,
    val grey300: ColorValue,
    val grey400: ColorValue,
    val grey600: ColorValue,
    val grey700: ColorValue,
    val grey900: ColorValue,
    val main: ColorValue,
    val main2: ColorValue,
    val statusBarColor: ColorValue,
    val billingSelectedBorder: ColorValue,
    val billingUnSelectBorder: ColorValue,
    val billingSelectedBg: ColorValue
) {
    /**
     * Compares the properties one by one and returns false at the first mismatch; material uses
     * the Material3 class's own equals, and each role uses ColorValue's equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorScheme) return false
        if (material != other.material) return false
        if (textPrimary != other.textPrimary) return false
        if (textHighMediumEmp != other.textHighMediumEmp) return false
        if (textSecondary != other.textSecondary) return false
        if (textDisable != other.textDisable) return false
        if (border != other.border) return false
        if (grey50 != other.grey50) return false
        if (grey100 != other.grey100) return false
        if (grey300 != other.grey300) return false
        if (grey400 != other.grey400) return false
        if (grey600 != other.grey600) return false
        if (grey700 != other.grey700) return false
        if (grey900 != other.grey900) return false
        if (main != other.main) return false
        if (main2 != other.main2) return false
        if (statusBarColor != other.statusBarColor) return false
        if (billingSelectedBorder != other.billingSelectedBorder) return false
        if (billingUnSelectBorder != other.billingUnSelectBorder) return false
        if (billingSelectedBg != other.billingSelectedBg) return false
        return true
    }

    /**
     * Folds every property's hash with the multiplier 31, starting from material; Int overflow
     * wraps, so the result can be negative. With two properties, a material hash of 2 and a
     * textPrimary hash of 5 give 31 * 2 + 5 = 67 before the next step.
     */
    override fun hashCode(): Int {
        var result = material.hashCode()
        result = 31 * result + textPrimary.hashCode()
        result = 31 * result + textHighMediumEmp.hashCode()
        result = 31 * result + textSecondary.hashCode()
        result = 31 * result + textDisable.hashCode()
        result = 31 * result + border.hashCode()
        result = 31 * result + grey50.hashCode()
        result = 31 * result + grey100.hashCode()
        result = 31 * result + grey300.hashCode()
        result = 31 * result + grey400.hashCode()
        result = 31 * result + grey600.hashCode()
        result = 31 * result + grey700.hashCode()
        result = 31 * result + grey900.hashCode()
        result = 31 * result + main.hashCode()
        result = 31 * result + main2.hashCode()
        result = 31 * result + statusBarColor.hashCode()
        result = 31 * result + billingSelectedBorder.hashCode()
        result = 31 * result + billingUnSelectBorder.hashCode()
        result = 31 * result + billingSelectedBg.hashCode()
        return result
    }

    /**
     * The output is labelled CustomColorScheme, so search logs for that name rather than
     * ColorScheme.
     */
    override fun toString(): String {
        return "CustomColorScheme(" +
                "material=$material, " +
                "textPrimary=$textPrimary, " +
                "textHighMediumEmp=$textHighMediumEmp, " +
                "textSecondary=$textSecondary, " +
                "textDisable=$textDisable, " +
                "border=$border, " +
                "grey50=$grey50, " +
                "grey100=$grey100, " +
                "grey300=$grey300, " +
                "grey400=$grey400, " +
                "grey600=$grey600, " +
                "grey700=$grey700, " +
                "grey900=$grey900, " +
                "main=$main, " +
                "main2=$main2, " +
                "statusBarColor=$statusBarColor, " +
                "billingSelectedBorder=$billingSelectedBorder, " +
                "billingUnSelectBorder=$billingUnSelectBorder, " +
                "billingSelectedBg=$billingSelectedBg" +
                ")"
    }
}
