package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * What a native ad slot is asked to do: DEFAULT shows a preloaded ad when one waits under the
 * slot's preload key and loads otherwise; LOAD always loads a new ad.
 */
enum class AdCallbacks {
    DEFAULT,
    LOAD
}
