package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * An ordered list of locales; two lists are equal when their locales have the same tags in order.
 */
data class LocaleList2(@JvmField val items: List<LocaleKey>) : Collection<LocaleKey> by items
