/*
 * Holds a String key and an IntArray; the generated equals and hashCode compare the array by
 * identity, not by content.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

data class EqualizerSettingData(
    val key: String,
    val eqArray: IntArray
)
