package com.lanrilor.equalizersoundbooster.soundeffects

/** An event that dispatchServiceW sends through a SharedEventChannel. */
interface ServiceRequest : EmptyMarker
