/*
 * Holds semantics properties in an insertion-ordered map keyed by TranslationKey, together with
 * two flags, mergeDescendants and isClearingSemantics. Setting an AccessibilityAction under a key
 * that already exists merges it with the stored action instead of replacing it. Equality and hash
 * cover the map and both flags. toString lists the flags first, then every entry in insertion
 * order.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import androidx.compose.ui.semantics.AccessibilityAction
import java.util.LinkedHashMap

class SemanticsConfiguration : Iterable<Map.Entry<TranslationKey, Any?>>, ExtendedIterator {

    val configMap = LinkedHashMap<TranslationKey, Any?>()
    var mergeDescendants = false
    var isClearingSemantics = false

    operator fun <T> set(key: TranslationKey, value: T)  {
        // Merging needs both a new AccessibilityAction and an existing key; the stored value is
        // then cast, which throws ClassCastException if it is not an action. Example: a stored
        // action (label "Open", handler h1) set again with (null, h2) becomes ("Open", h2).
        if (value is AccessibilityAction<*> && configMap.containsKey(key)) {
            val entry = configMap[key] as AccessibilityAction<*>

            val action = value as AccessibilityAction<*>

            // Keep the existing label or handler where the new action leaves it out.
            val actionLabel = action.label ?: entry.label
            val actionHandler = action.action ?: entry.action

            configMap[key] = AccessibilityAction(
                label = actionLabel,
                action = actionHandler
            )
        } else {
            configMap[key] = value
        }
    }

    /**
     * True even for a key stored with null, which get still rejects.
     */
    operator fun contains(key: TranslationKey): Boolean = configMap.containsKey(key)

    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: TranslationKey): T {
        // A stored null is treated like a missing key and raises IllegalStateException through
        // error.
        return (configMap[key] ?: error("Key not present: $key - consider getOrElse or getOrNull")) as T
    }

    override fun equals(other: Any?): Boolean {
        return other is SemanticsConfiguration &&
                this.configMap == other.configMap &&
                this.mergeDescendants == other.mergeDescendants &&
                this.isClearingSemantics == other.isClearingSemantics
    }

    override fun iterator(): Iterator<Map.Entry<TranslationKey, Any?>> {
        return configMap.iterator()
    }

    override fun hashCode(): Int {
        var result = configMap.hashCode()
        // Mixing in the flags with 31 keeps hashCode consistent with equals.
        result = 31 * result + mergeDescendants.hashCode()
        result = 31 * result + isClearingSemantics.hashCode()
        return result
    }

    override fun toString(): String {
        val selection = StringBuilder()

        // str is the separator; it stays empty until the first item is written, so no leading
        // comma appears.
        var str = ""
        if(mergeDescendants) {
            selection.append("mergeDescendants=true")
            str = ", "
        }
        if(isClearingSemantics) {
            selection.append(str)
            selection.append("isClearingSemantics=true")
            str = ", "
        }

        this.configMap.forEach {
                    selection.append(str)
                    selection.append(it.key.name)
                    selection.append(" : ")
                    selection.append(it.value)
                    str = ", "
                }

        // Example: with mergeDescendants true and one entry whose key is named Text with value x,
        // this gives the identity name followed by { mergeDescendants=true, Text : x }.
        return DispatcherFactory.identityName(this) +  "{ ${selection} }"
    }
}
