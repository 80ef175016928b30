/*
 * Both kinds act alike: each run calls AudioEffectConfig.start once.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * Starts the audio visualizer a moment after it became possible: kind 2 after the equalizer was
 * switched on, kind 3 after the record-audio permission was granted.
 */
class ActionRunnable2(val kind: Int) : Runnable {
    override fun run() {
        AudioEffectConfig.start()
    }
}
