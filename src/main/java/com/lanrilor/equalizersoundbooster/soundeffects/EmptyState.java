/*
 * Holds one shared TouchTargetState built from an empty list and a null second argument.
 */
package com.lanrilor.equalizersoundbooster.soundeffects;

public abstract class EmptyState {
    public static final TouchTargetState EMPTY = new TouchTargetState(kotlin.collections.CollectionsKt.emptyList(), null);
}
