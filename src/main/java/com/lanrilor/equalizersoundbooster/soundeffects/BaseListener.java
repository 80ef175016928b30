/*
 * Interface with no methods that only extends Kotlin's mapped-type marker.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface BaseListener extends kotlin.jvm.internal.markers.KMappedMarker {
}
