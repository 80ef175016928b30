package com.lanrilor.equalizersoundbooster.soundeffects

/** An entry carrying a numeric status code; ConverterLambda treats status 2 as the off state. */
class StatusEntry(val status: Int)
