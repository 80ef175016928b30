package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The dependencies a ComposedService is made from: four providers, two lazy dependencies and the
 * config provider (settings).
 */
class DependencyBundle(
    @JvmField val mainProvider: Any?,
    @JvmField val secondaryProvider: Any?,
    @JvmField val tertiaryProvider: Any?,
    @JvmField val extraProvider: Any?,
    @JvmField val primaryLazy: Any?,
    @JvmField val secondaryLazy: Any?,
    @JvmField val settings: Any?
)
