package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A service made from its dependencies, as a DependencyBundle lists them.
 */
internal class ComposedService(
    @JvmField val mainProvider: DependencyProvider,
    @JvmField val secondaryProvider: DependencyProvider,
    @JvmField val tertiaryProvider: DependencyProvider,
    @JvmField val extraProvider: DependencyProvider,
    @JvmField val primaryLazy: LazyDependency,
    @JvmField val secondaryLazy: LazyDependency,
    @JvmField val settings: ConfigProvider
)
