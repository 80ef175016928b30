package com.lanrilor.equalizersoundbooster.soundeffects

/** An event that dispatchServiceX sends through a SharedEventChannel. */
interface ServiceXRequest : EmptyMarker
