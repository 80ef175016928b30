/*
 * Collects key/value changes in insertion order and guards every change with clear(), which throws
 * IllegalStateException once frozen is true.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Preference values being edited, by key, until the store commits them; once committed the editor
 * is frozen and takes no more changes.
 */
class Editor(val map: MutableMap<PreferenceKey, Any?> = LinkedHashMap()) {
    var frozen = false

    /** An empty editor; with [initialized] true it starts frozen, as a store's default value does. */
    constructor(initialized: Boolean) : this() {
        frozen = initialized
    }

    fun put(key: PreferenceKey, value: Any) {
        // The frozen check runs before the write, so when put throws, the map is left unchanged.
        clear()
        map[key] = value
    }

    /** Checks the editor can still take changes. */
    fun clear() {
        check(!frozen) { "Preferences can't be changed once committed." }
    }
}
