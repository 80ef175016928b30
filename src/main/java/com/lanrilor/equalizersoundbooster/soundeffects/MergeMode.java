/*
 * Two constants; SIMULTANEOUSLY comes first, so its ordinal is 0.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * How a trim path applies to the shapes of its group: to all of them at once as one path, or to
 * each shape on its own.
 */
public enum MergeMode {
    SIMULTANEOUSLY,
    INDIVIDUALLY
}
