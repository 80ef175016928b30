/*
 * Final implementation of EmptyMarker with no members of its own.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class DefaultEmptyMarker implements EmptyMarker {
}
