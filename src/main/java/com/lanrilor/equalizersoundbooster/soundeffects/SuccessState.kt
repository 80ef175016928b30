/*
 * Two fixed load-state instances; the private constructor means they are told apart by identity.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * A native ad slot's load that is under way (STARTED) or over without an ad to show (FINISHED).
 */
class SuccessState private constructor() : BaseState() {
    companion object {
        @JvmField
        val STARTED = SuccessState()

        @JvmField
        val FINISHED = SuccessState()
    }
}
