/*
 * Holds one selectable preset row: a key, a display title and a mutable selection flag, with
 * equality and hashing over all three.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

class EqItem(
    val key: String,
    val title: String,
    var isSelected: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        return if (this === other) true
        else other is EqItem &&
                key == other.key &&
                title == other.title &&
                isSelected == other.isSelected
    }

    /**
     * The hash is (key hash times 31 plus title hash) times 961, plus 1 when selected, so toggling
     * isSelected changes it.
     */
    override fun hashCode(): Int =
        (key.hashCode() * 31 + title.hashCode()) * 961 + (if (isSelected) 1 else 0)

    override fun toString(): String {
        return buildString {
            append("EqSelectData(")
            append("key=").append(key).append(", ")
            append("title=").append(title).append(", ")
            append("isSelect=").append(isSelected)
            append(")")
        }
    }
}
