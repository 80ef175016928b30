package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Set;

/**
 * The read-only set of a HeaderMap's entries.
 */
public interface HeaderEntries extends Set, kotlin.jvm.internal.markers.KMappedMarker {
}
