package com.lanrilor.equalizersoundbooster.soundeffects

/** The ordered list of back callbacks; the newest is at the end. */
typealias EventDeque<T> = ArrayDeque<T>
