/*
 * Interface that adds no members of its own to AdEventSource.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface LayoutModifier extends AdEventSource {
}
