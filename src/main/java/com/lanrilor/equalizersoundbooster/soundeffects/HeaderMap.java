/*
 * A Map marked for Kotlin as read-only that also exposes its HeaderEntries.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

public interface HeaderMap extends Map, kotlin.jvm.internal.markers.KMappedMarker
{
    HeaderEntries getHeaders();
}
