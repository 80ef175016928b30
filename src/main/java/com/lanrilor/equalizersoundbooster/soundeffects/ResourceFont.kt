/*
 * Identifies a font resource by id, weight and variation settings; equals compares exactly those
 * three fields.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.text.font.FontVariation.Settings as FontVariationSettings
import androidx.compose.ui.text.font.FontWeight

class ResourceFont(
    val resId: Int,
    val weight: FontWeight,
    val variationSettings: FontVariationSettings
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other is ResourceFont) {
            if (resId == other.resId && weight == other.weight && variationSettings == other.variationSettings) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // Folds resId and weight.weight through HashHelper.intHash, then adds the hash of the
        // settings list.
        val partial = HashHelper.intHash(0, HashHelper.intHash(0, (resId * 31 + weight.weight) * 31, 31), 31)
        return variationSettings.settings.hashCode() + partial
    }

    override fun toString(): String {
        // Style and loading strategy are fixed text, and variationSettings is not printed.
        return "ResourceFont(resId=$resId, weight=$weight, style=Normal, loadingStrategy=Blocking)"
    }
}
