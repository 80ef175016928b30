/*
 * Two size policies for decoding; only identity and order matter here.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * EXACT decodes at the target size; INEXACT lets the decoder stop at a larger size.
 */
enum class ResizeMode {
    EXACT,
    INEXACT,
}
