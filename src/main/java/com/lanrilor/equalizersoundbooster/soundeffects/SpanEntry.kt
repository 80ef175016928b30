package com.lanrilor.equalizersoundbooster.soundeffects

/** A value found in a text, with the span of the text it was found in. */
class SpanEntry(val value: Any?, val span: TextSpan)
