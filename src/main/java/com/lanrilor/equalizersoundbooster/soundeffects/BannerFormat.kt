package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A banner slot state: a banner has loaded and waits to be shown.
 */
class BannerFormat(@JvmField val ad: LoadedState) : AdFormat3()
