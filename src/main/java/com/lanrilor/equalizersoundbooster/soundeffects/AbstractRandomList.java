/*
 * Abstract Kotlin-based list that also declares fast indexed access through RandomAccess.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

import java.util.RandomAccess;

public abstract class AbstractRandomList extends kotlin.collections.AbstractList implements RandomAccess, kotlin.jvm.internal.markers.KMappedMarker {
}
