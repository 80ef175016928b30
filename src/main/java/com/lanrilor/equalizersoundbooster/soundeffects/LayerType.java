/*
 * Enumerates seven layer kinds, with NULL and UNKNOWN as ordinary constants.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public enum LayerType {
    PRE_COMP,
    SOLID,
    IMAGE,
    NULL,
    SHAPE,
    TEXT,
    UNKNOWN
}
