package com.lanrilor.equalizersoundbooster.soundeffects

internal class AdStateUpdater(private val activity: LanguageActivity2) {
    fun update(item: LanguageItem2) {
        val DEFAULT_VARIANT = LanguageActivity2.DEFAULT_VARIANT
        val adapter = activity.adapterLazy.value

        // Selecting the item that is already selected returns early, so the list is only redrawn
        // when the selection actually changes.
        if (adapter.selectedItem == item) {
            return
        }
        adapter.selectedItem = item
        adapter.notifyDataSetChanged()
    }
}
