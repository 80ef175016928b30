package com.lanrilor.equalizersoundbooster.soundeffects

import java.io.IOException

/**
 * Thrown by a header reader when the stream ends before the bytes it needs.
 */
class EndOfStreamException : IOException("Unexpectedly reached end of a file")
