package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The app that opened this one, and whether it did so through an app link.
 */
class SourceApplicationInfo(val callingApplicationPackage: String?, val openedByApplink: Boolean)
