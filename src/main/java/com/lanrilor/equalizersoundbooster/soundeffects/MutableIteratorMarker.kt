package com.lanrilor.equalizersoundbooster.soundeffects

/** Marks an iterator whose remove() changes the collection it walks. */
interface MutableIteratorMarker
