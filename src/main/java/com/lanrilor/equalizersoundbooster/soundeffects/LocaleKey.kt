/*
 * Wraps a Locale so that equals, hashCode and toString all use its BCP 47 language tag; two keys
 * are equal exactly when their tags match.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

import java.util.Locale

class LocaleKey(@JvmField val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is LocaleKey) return false
        if (this === other) return true

        return locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
