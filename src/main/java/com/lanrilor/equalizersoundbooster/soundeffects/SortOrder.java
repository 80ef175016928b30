/*
 * Two sort directions, ascending and descending, with no extra state.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum SortOrder {
    ASCENDING,
    DESCENDING;
}
