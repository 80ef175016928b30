/*
 * Hands each list snapshot to the activity's adapter, creating the adapter on first use.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class AdapterUpdateCollector(
    private val activityRef: LanguageBaseActivity
) {
    fun update(snapshot: List<LanguageItem>) {
        val adapterRef = activityRef.adapterLazy.value
        adapterRef.submitList(snapshot)
    }
}
