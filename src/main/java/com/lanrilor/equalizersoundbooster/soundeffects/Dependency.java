/*
 * Lets nodes and runs share one target list and be told of changes in the same way.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

/**
 * Something in the layout's dependency graph that is told when a node it follows has changed.
 */
public interface Dependency {
    void updateDimension(Dependency dependency);
}
