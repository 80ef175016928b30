package com.lanrilor.equalizersoundbooster.soundeffects;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * Marks a read-only Iterable written in Java, so Kotlin sees it as a read-only collection.
 */
public interface IterableMarker extends KMappedMarker {
}
