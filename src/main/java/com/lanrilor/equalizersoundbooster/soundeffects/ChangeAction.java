/*
 * Enumerates three change kinds: none, adding and removing.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum ChangeAction {
    NONE,
    ADDING,
    REMOVING,
}
