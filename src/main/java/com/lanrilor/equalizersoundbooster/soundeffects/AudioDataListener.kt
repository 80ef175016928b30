/*
 * Each call gets a new array that AudioEffectConfig builds fresh for every capture.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Receives the visualizer's levels, one 0..1 value per frequency band, each time a capture is
 * parsed.
 */
interface AudioDataListener {
    fun onAudioDataParsed(parseData: FloatArray)
}
