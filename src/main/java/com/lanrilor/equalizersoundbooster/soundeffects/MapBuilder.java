/*
 * A mutable Map, marked for Kotlin as KMutableMap, whose build() yields a HeaderMap.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.Map;

public interface MapBuilder extends Map, kotlin.jvm.internal.markers.KMutableMap {
    HeaderMap build();
}
