/*
 * Declares an empty interface with no members.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public interface Tag2 {
}
