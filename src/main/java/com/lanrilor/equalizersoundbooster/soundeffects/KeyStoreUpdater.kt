package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Writes the value for key, or removes it when the value is null, then commits the editor.
 */
class KeyStoreUpdater(private val value: Any?, private val key: PreferenceKey, private val store: SuspendOwner) : suspend (Editor) -> Unit {

    override suspend fun invoke(editor: Editor) {
        if (value != null) {
            // Lưu giá trị mới nếu không phải là null
            editor.put(key, value)
        } else {
            // Xóa giá trị cũ
            editor.map.remove(key)
        }
        store.commit(editor)
    }
}
