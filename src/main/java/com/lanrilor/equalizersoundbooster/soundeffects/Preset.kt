/*
 * One constant only, so any non-null Preset is DEFAULT.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The settings a MultiStateHolder built by create() starts with.
 */
enum class Preset {
    DEFAULT
}
