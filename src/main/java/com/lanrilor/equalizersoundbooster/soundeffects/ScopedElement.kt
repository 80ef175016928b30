package com.lanrilor.equalizersoundbooster.soundeffects

/** An element handed to a scoped callback that takes it without reading it. */
interface ScopedElement
