/*
 * One handler for the whole process: each assignment overwrites the last, and null means none is
 * set.
 */
package com.lanrilor.equalizersoundbooster.soundeffects

/**
 * The close handler of the full-screen native ad screens: each screen sets where the flow goes
 * once its ad is closed, replacing the previous screen's handler.
 */
object NativeFullScreenAdHolder {
    var onAdClosed: (() -> Unit)? = null
}
