/*
 * Strategy interface for one Data Matrix encodation mode, working on a shared EncoderContext.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * One Data Matrix encodation mode: writes codewords for the message from the context's position
 * until another mode should take over.
 */
interface CodewordEncoder {
    fun encode(context: EncoderContext)
}
