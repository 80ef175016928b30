package com.lanrilor.equalizersoundbooster.soundeffects

/** A stretch of text from [start] up to, not including, [end]. */
class TextSpan(val start: Int, val end: Int)
