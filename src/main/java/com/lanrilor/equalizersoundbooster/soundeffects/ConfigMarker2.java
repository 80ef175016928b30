/*
 * Empty marker interface with no members to implement.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface ConfigMarker2 {
}
