package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Targeting added to an ad request: keywords, and key-value pairs for custom targeting.
 */
class AdRequestConfig(val keywords: List<String>, val targeting: Map<String, String>)
