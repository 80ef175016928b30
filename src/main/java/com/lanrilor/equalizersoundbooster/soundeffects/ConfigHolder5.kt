package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * cachedConfig stays null until assigned; DEFAULT is one fixed instance.
 */
private object ConfigHolder5 {
    var cachedConfig: ContextHolder2? = null
    val DEFAULT = ContextHolder2(null, null, null, 9)
}
