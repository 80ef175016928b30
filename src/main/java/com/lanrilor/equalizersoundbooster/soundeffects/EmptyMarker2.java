/*
 * A final class that declares no fields or methods beyond those inherited from Object.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public final class EmptyMarker2 {
}
