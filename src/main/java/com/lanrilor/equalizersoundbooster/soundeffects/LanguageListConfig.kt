package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Remote config of the languages a language screen lists, as comma-separated codes; empty keeps
 * the app config's list.
 */
object LanguageListConfig : StringConfig("languages")
