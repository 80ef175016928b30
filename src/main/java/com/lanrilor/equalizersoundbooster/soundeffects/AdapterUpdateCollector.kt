package com.lanrilor.equalizersoundbooster.soundeffects

class AdapterUpdateCollector(
    private val activityRef: LanguageActivity2
) {
    fun update(snapshot: List<LanguageItem2>) {
        val requiredVariant = LanguageActivity2.DEFAULT_VARIANT
        // Reading the lazy value creates the adapter on first update if it does not exist yet.
        val adapterRef = activityRef.adapterLazy.value
        adapterRef.update(snapshot)
    }
}
