/*
 * Selects the given item in the activity's adapter and redraws the whole list, doing nothing if
 * that item is already selected.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

internal class AdStateUpdater(private val activity: LanguageBaseActivity) {
    fun update(item: LanguageItem) {
        val adapter = activity.adapterLazy.value

        if (adapter.selectedItem == item) {
            return
        }
        adapter.selectedItem = item
        adapter.notifyDataSetChanged()
    }
}
